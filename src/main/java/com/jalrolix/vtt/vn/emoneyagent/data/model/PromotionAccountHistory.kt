/*
 * An empty class: only the default no-argument constructor, with no properties or methods.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

class PromotionAccountHistory
