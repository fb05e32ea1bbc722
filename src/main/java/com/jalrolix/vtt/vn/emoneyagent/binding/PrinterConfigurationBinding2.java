/*
 * Abstract data-binding base for the printer configuration screen. It keeps the printer layout, an
 * included toolbar binding and two text views as final public fields. It also holds the bound
 * PrinterConfigurationActivity in a bindable field, which concrete subclasses set through
 * setActivity and callers read through getActivity. The included toolbar binding is registered as
 * contained in this binding during construction.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneyagent.feature.printer.PrinterConfigurationActivity;
import com.jalrolix.vtt.vn.emoneyagent.feature.widget.view.ImageRotaionPrint;

public abstract class PrinterConfigurationBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutPrinter;
    @NonNull
    public final ContentCardBinding toolbarInclude;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;


    @Bindable
    protected PrinterConfigurationActivity activity;

    /**
     * Of the many views passed in, only layoutPrinter, toolbarInclude, textFirst and textSecond
     * are kept as public fields, each under its parameter's name.
     */
    protected PrinterConfigurationBinding2(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RelativeLayout layoutLeft
            , RelativeLayout layoutRight
            , LinearLayout layoutSearch
            , ImageRotaionPrint imgRefresh
            , LinearLayout layoutPrinter
            , RecyclerView rvPrinter
            , RecyclerView rvPrinterFind
            , SwitchCompat btReceipt
            , ContentCardBinding toolbarInclude
            , TextView textReceiptComfirm
            , TextView textFirst
            , TextView textSecond
            , TextView textThrird
            , TextView textFour
            , TextView textFive
            , TextView textSixth
                         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrinter = layoutPrinter;
        this.toolbarInclude = toolbarInclude;
        // Registers the included toolbar binding as contained in this one, right after the field
        // is assigned.
        setContainedBinding(this.toolbarInclude);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    public abstract void setActivity(@Nullable PrinterConfigurationActivity activity);

    /**
     * Returns the activity field as last stored, or null if nothing has been assigned to it.
     */
    public PrinterConfigurationActivity getActivity() {
        return activity;
    }
}
