/*
 * Abstract data-binding base for the transaction history detail screen. It keeps two linear
 * layouts and an included toolbar binding as final public fields, and holds the bound
 * TransactionHistoryDetailActivity in the bindable mActivity field, whose setter concrete
 * subclasses implement.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.TransactionHistoryDetailActivity;

public abstract class TransactionHistoryDetailBinding  extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutDetail;
    public final LinearLayout viewtransactionHistoryDetail;


    @NonNull
    public final ToolbarBinding viewToolbar;

    @Bindable
    protected TransactionHistoryDetailActivity mActivity;

    /**
     * Parameter names differ from field names: layoutTopUp is stored as
     * viewtransactionHistoryDetail, and toolbarInclude is stored as viewToolbar, which is then
     * registered as contained.
     */
    protected TransactionHistoryDetailBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LinearLayout layoutTopUp
            , LinearLayout layoutDetail
            , ToolbarBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDetail = layoutDetail;
        this.viewtransactionHistoryDetail = layoutTopUp;
        this.viewToolbar = toolbarInclude;
        setContainedBinding(this.viewToolbar);
    }

    public abstract void setActivity(@Nullable TransactionHistoryDetailActivity activity);
}
