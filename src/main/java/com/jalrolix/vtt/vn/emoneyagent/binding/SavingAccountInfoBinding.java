/*
 * Fills a recent-transaction row with an account number, an amount formatted by currency and a
 * date, and also drives an included divider layout. Two inputs feed it: a
 * RecentTransactionsFragment, whose response supplies the account number, and a
 * SavingAccountRecentTransactions, which supplies currency, amount text and date text. The setters
 * and invalidateAll set dirty bits, and executeBindings clears them and adds one of two derived
 * bits for the currency choice. It then writes the text views whose bits apply and runs the
 * included binding. hasPendingBindings and invalidateAll also reach into the included binding, so
 * the two behave as one.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountRecentTransactions;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountRecentTransactionResponse;
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.RecentTransactionsFragment;

public class SavingAccountInfoBinding extends SavingAccountRecentBinding
{
    private static final ViewDataBinding.IncludedLayouts bindingLayoutIncluded;
    private static final SparseIntArray bindingSparseArray;

    private final TextView account_number;
    private final TextView amount;
    private final TextView date;
    private final LinearLayout rootLayout;

    private long dirtyFlag = -1;

    static
    {
        // Five slots in total; the root at slot 0 includes item_divider_line, whose binding is
        // stored in slot 4.
        IncludedLayouts bindings = bindingLayoutIncluded = new IncludedLayouts(5);
        bindings.setIncludes(0, new String[]{"item_divider_line"}, new int[]{4}, new int[]{R.layout.item_divider_line});
        bindingSparseArray = null;
    }

    public SavingAccountInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        // mapBindings fills slots 0 to 3 with the root and the three text views, and slot 4 with
        // the included binding.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, bindingLayoutIncluded, bindingSparseArray));
    }

    private SavingAccountInfoBinding(DataBindingComponent paramDataBindingComponent,
                                    View paramView, Object[] paramArrayOfObject)
    {
        // The 1 is one observable slot; onFieldChange sends local id 0 to onChangeDivider.
        super(paramDataBindingComponent, paramView, 1, (BadgeCountBinding)paramArrayOfObject[4]);
        rootLayout = ((LinearLayout)paramArrayOfObject[0]);
        rootLayout.setTag(null);
        account_number = ((TextView)paramArrayOfObject[1]);
        account_number.setTag(null);
        amount = ((TextView)paramArrayOfObject[2]);
        amount.setTag(null);
        date = ((TextView)paramArrayOfObject[3]);
        date.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    private boolean onChangeDivider(BadgeCountBinding paramDataBinding, int id)
    {
        // Only field id 0 is handled; it sets bit 1 and reports the change as consumed.
        if (id == 0) {
            synchronized (this)
            {
                dirtyFlag |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject)
    {
        boolean bool1 = true;
        // Ids 1 and 54 select the two inputs; every other id returns false.
        if (1 == paramInt) {
            setViewModel((RecentTransactionsFragment)paramObject);
        } else if (54 == paramInt) {
            setRecentTranactions((SavingAccountRecentTransactions)paramObject);
        } else {
            bool1 = false;
        }
        return bool1;
    }

    @Override
    protected void executeBindings()
    {
        long l1;
        synchronized (this)
        {
            l1 = dirtyFlag;
            dirtyFlag = 0L;
        }
        RecentTransactionsFragment localViewModel = mViewModel;
        SavingAccountRecentTransactions localSavingAccountRecentTransactions = mRecentTransactions;
        String accountNumber = null;
        // Bits: 1 means the divider changed, 2 the view model was set, 4 the transactions were
        // set, 8 full invalidation, and 16 or 32 are chosen below; 0xA is 8|2, so the account
        // number is recomputed only for a new view model or an invalidation.
        if ((0xA & l1) != 0L)
        {
            SavingAccountRecentTransactionResponse response = null;
            // A null fragment or a null response leaves accountNumber null, which clears the text
            // view.
            if (localViewModel != null) {
                response = localViewModel.getRecentTransResponse();
            }
            if (response != null) {
                accountNumber = response.getAccountNumber();
            }
        }
        boolean bool = false;
        String dateText = null;
        // 0xC is 8|4, so a new transactions object or an invalidation recomputes amount and date.
        if ((0xC & l1) != 0L)
        {
            int i = 0;
            // With no transactions object, i stays 0, so the branch for currency 0 is taken and
            // the amount is formatted from a null text.
            if (localSavingAccountRecentTransactions != null)
            {
                i = localSavingAccountRecentTransactions.getCurrency();
                dateText = localSavingAccountRecentTransactions.dateText();
            }
            // currency 0 is shown in USD, anything else in KHR
            bool = i == 0;
            if (bool) {
                // Bits 16 and 32 exist only in this local copy after the flags were cleared, so
                // they never persist; exactly one of them is set whenever 0xC matched.
                l1 |= 32L;
            } else {
                l1 |= 16L;
            }
        }
        String khrAmount = null;
        String usdAmount = null;
        // Example: currency 1 gives bool false and bit 16, so only x_khr is formatted with
        // amountText, and the selection below picks khrAmount.
        if ((l1 & 0x30) != 0L)
        {
            String amountText = null;
            if (localSavingAccountRecentTransactions != null) {
                amountText = localSavingAccountRecentTransactions.amountText();
            }
            if ((l1 & 0x10) != 0L) {
                khrAmount = amount.getResources().getString(R.string.x_khr, amountText);
            }
            if ((l1 & 0x20) != 0L) {
                usdAmount = amount.getResources().getString(R.string.x_usd, amountText);
            }
        }
        String amountValue = null;
        // bool and the two strings are only filled in when 0xC matched, so the same guard applies
        // here.
        if ((l1 & 0xC) != 0L) {
            amountValue = bool ? usdAmount : khrAmount;
        }
        if ((l1 & 0xA) != 0L) {
            TextViewBindingAdapter.setText(account_number, accountNumber);
        }
        if ((l1 & 0xC) != 0L)
        {
            TextViewBindingAdapter.setText(amount, amountValue);
            TextViewBindingAdapter.setText(date, dateText);
        }
        // The included divider's pending bindings run after this layout's own views are written.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlag != 0L) {
                return true;
            }
        }

        // The included binding can have pending work even when this one has none.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 8 alone passes both 0xA and 0xC, so every text view is rewritten.
            dirtyFlag = 8L;
        }
        // The included binding is invalidated too, so both refresh in the next pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        if (paramInt1 != 0) {
            return false;
        }
        return onChangeDivider((BadgeCountBinding)paramObject, paramInt2);
    }

    public void setViewModel(RecentTransactionsFragment paramRecentTransactionsFragment)
    {
        mViewModel = paramRecentTransactionsFragment;
        synchronized (this)
        {
            dirtyFlag |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setRecentTranactions(SavingAccountRecentTransactions paramSavingAccountRecentTransactions)
    {
        mRecentTransactions = paramSavingAccountRecentTransactions;
        synchronized (this)
        {
            dirtyFlag |= 4L;
        }
        // 54 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
