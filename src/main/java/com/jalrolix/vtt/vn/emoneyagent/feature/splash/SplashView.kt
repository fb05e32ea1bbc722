/*
 * Contract for the splash screen that adds nothing beyond Controller.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.splash

import com.jalrolix.vtt.vn.emoneyagent.base.Controller

interface SplashView : Controller {
}
