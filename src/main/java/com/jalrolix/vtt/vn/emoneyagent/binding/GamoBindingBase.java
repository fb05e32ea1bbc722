/*
 * Base binding that holds two variables, a game package and the game activity, for subclasses to
 * set and bind; it declares no views of its own.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.GamoInfo;
import com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity;

public abstract class GamoBindingBase extends ViewDataBinding {
    protected GamoInfo.Package gamoPackage;

    protected GamoActivity activity;

    protected GamoBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
