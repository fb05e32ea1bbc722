/*
 * Empty open supertype that BankConfiguration and Configuration extend.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

open class BaseModel
