/*
 * Empty open class that serves as a shared supertype, which several of these request classes
 * extend.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

open class BaseRequest
