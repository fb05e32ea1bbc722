/*
 * View contract for the change-PIN screen, adding nothing to Controller.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import com.jalrolix.vtt.vn.emoneyagent.base.Controller

interface ChangePinView : Controller {

}
