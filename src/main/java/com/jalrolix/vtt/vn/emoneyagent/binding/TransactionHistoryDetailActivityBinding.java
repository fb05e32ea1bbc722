/*
 * Binds a transaction history detail screen to a TransactionHistoryDetailActivity: the activity's
 * transaction fills a column of included info rows, and its title field drives the toolbar text.
 * Setters and observed-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, derives labels, visibilities and formatted
 * amounts from the transaction, and pushes them into the included row bindings before flushing
 * each of them. Extra branch bits are ORed into the local copy of the flags so that later steps
 * fetch only the values the chosen branches need. Clicks on the toolbar and three action views go
 * through PositionClickListener back into onItemClick, which forwards each position to the
 * activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory;
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.TransactionHistoryDetailActivity;
import com.jalrolix.vtt.vn.emoneyagent.ui.binding.ViewBindings;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class TransactionHistoryDetailActivityBinding extends TransactionHistoryDetailBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Describes which layouts are included in which container and the slot each one's binding
     * takes in the 33-entry array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and holds the toolbar in slot 10. Container 1 holds thirteen rows in
        // slots 11 to 22 plus 31. Containers 2 to 5 each hold one info line and one divider, in
        // slots 23 to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {10},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line_history", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 31},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line_history, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line});
        sIncludes.setIncludes(2, 
            new String[] {"item_info_line", "item_divider_line"},
            new int[] {23, 24},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line});
        sIncludes.setIncludes(3, 
            new String[] {"item_info_line", "item_divider_line"},
            new int[] {25, 26},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line});
        sIncludes.setIncludes(4, 
            new String[] {"item_info_line", "item_divider_line"},
            new int[] {27, 28},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line});
        sIncludes.setIncludes(5, 
            new String[] {"item_info_line", "item_divider_line"},
            new int[] {29, 30},
            new int[] {com.jalrolix.vtt.vn.emoneyagent.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneyagent.R.layout.item_divider_line});
        // Gives the view with id backHomeLayout its own slot, 32, so the constructor can pass it
        // to the superclass without a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneyagent.R.id.backHomeLayout, 32);
    }

    /**
     * Bit set of pending changes: 0x1 is the activity title field, 0x2 the toolbar binding, 0x4
     * the activity and 0x10 a full invalidation. The starting value of all ones is replaced by
     * exactly 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView1;
    /**
     * Each row binding is named after its slot; the rows in slots 11, 13, 15, 17, 21, 23, 25, 27,
     * 29 and 31 each get a title and a subtitle in executeBindings.
     */
    private final TextViewStateBinding mboundView11;
    private final BadgeCountBinding mboundView20;
    private final TextViewStateBinding mboundView21;
    private final BadgeCountBinding mboundView22;
    private final TextViewStateBinding mboundView31;
    private final BadgeCountBinding mboundView12;
    private final TextViewStateBinding mboundView13;
    private final BadgeCountBinding mboundView14;
    private final TextViewStateBinding mboundView15;
    private final BadgeCountBinding mboundView16;
    private final TextViewStateBinding mboundView17;
    private final BadgeCountBinding mboundView18;
    /**
     * Slot 19 is the amount field; it receives a hint, an enabled state and the formatted amount.
     */
    private final TextFieldBinding mboundView19;
    /**
     * The LinearLayouts in slots 2 to 6 are whole sections that executeBindings shows or hides
     * through a single visibility value each.
     */
    private final LinearLayout mboundView2;
    private final TextViewStateBinding mboundView23;
    private final BadgeCountBinding mboundView24;
    private final LinearLayout mboundView3;
    private final TextViewStateBinding mboundView25;
    private final BadgeCountBinding mboundView26;
    private final LinearLayout mboundView4;
    private final TextViewStateBinding mboundView27;
    private final BadgeCountBinding mboundView28;
    private final LinearLayout mboundView5;
    private final TextViewStateBinding mboundView29;
    private final BadgeCountBinding mboundView30;
    private final LinearLayout mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private final Button mboundView9;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;

    public TransactionHistoryDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Fills the slot array from the inflated view tree using the tables above, then hands it
        // to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the activity and history ids are accepted; any other id returns false, so the
        // caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((TransactionHistoryDetailActivity) variable);
        }
        else if (BR.history == variableId) {
            setHistory((TransactionHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock the setters use, so a bit set while this
        // pass runs is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransactionHistoryDetailActivity activity = mActivity;
        TransactionHistory history;
        String benMsisdn;
        String benCustName;
        int hasBenMsisdn;
        int benCustNameMissing;
        String nameLabel;
        boolean bankTransfer;
        String toolbarTitle;
        int isKhr;
        String phoneLabel;
        int actionsVisibility;
        String transId;
        String trxHash;
        String referenceNumber;
        int referenceVisibility;
        String createDate;
        String bankTransType;
        int trxHashVisibility;
        boolean receiveProvider;
        String bankLabel;
        String bankName;
        boolean outgoing;
        String bankAccountNumber;
        String accountLabel;
        // 0x15 covers the title field, the activity and full invalidation; only these can change
        // the toolbar title or the transaction details.
        if ((dirtyFlags & 0x15L) != 0L) {
            // 0x14 (activity or full invalidation) is the mask for everything read from the
            // transaction; a change to the title field alone skips this block.
            long activityDirty = dirtyFlags & 0x14L;
            if (activityDirty != 0L) {
                TransactionHistory bankHistory;
                // Without an activity every transaction value falls to null, false or 0, so the
                // rows show empty subtitles and receiver-side labels.
                if (activity != null) {
                    history = activity.getTransaction();
                    bankHistory = activity.getTransaction();
                } else {
                    history = null;
                    bankHistory = null;
                }
                int currency;
                String transDirection;
                // A null transaction gives currency 0, which later selects the USD formats.
                if (history != null) {
                    currency = history.getCurrency();
                    transDirection = history.getTransDirection();
                    createDate = history.creatDateText();
                    transId = history.getTransId();
                    benMsisdn = history.getBenMsisdn();
                    benCustName = history.getBenCustName();
                } else {
                    currency = 0;
                    createDate = null;
                    transId = null;
                    benMsisdn = null;
                    benCustName = null;
                    transDirection = null;
                }
                String bankTransDirection;
                if (bankHistory != null) {
                    bankTransType = bankHistory.getBankTransType();
                    bankTransDirection = bankHistory.getTransDirection();
                    bankAccountNumber = bankHistory.getBankAccountNumber();
                    bankName = bankHistory.getBankName();
                    trxHash = bankHistory.getTrxHash();
                    referenceNumber = bankHistory.getReferenceNumber();
                    bankTransfer = bankHistory.isBankTransfer();
                    receiveProvider = bankHistory.isReceiveProvider();
                } else {
                    receiveProvider = false;
                    bankTransType = null;
                    bankAccountNumber = null;
                    bankName = null;
                    trxHash = null;
                    referenceNumber = null;
                    bankTransfer = false;
                    bankTransDirection = null;
                }
                // The branch bits ORed here and below record which side of each condition was
                // taken; later steps test those bits to decide which values to fetch.
                if (activityDirty != 0L) {
                    long flags;
                    long extraFlag;
                    if (bankTransfer) {
                        flags = dirtyFlags | 0x1000L;
                        extraFlag = 16384L;
                    } else {
                        flags = dirtyFlags | 0x800L;
                        extraFlag = 8192L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= receiveProvider ? 17179869184L : 8589934592L;
                }
                // Only currency code 1 selects the x_khr format; any other value, including the 0
                // used for a missing transaction, uses x_usd.
                if (currency == 1) {
                    isKhr = 1;
                } else {
                    isKhr = 0;
                }
                if (benMsisdn != null) {
                    hasBenMsisdn = 1;
                } else {
                    hasBenMsisdn = 0;
                }
                if (benCustName == null) {
                    benCustNameMissing = 1;
                } else {
                    benCustNameMissing = 0;
                }
                // The hash section (slot 4) is shown only for bank transfers, and the reference
                // section (slot 5) only when the transaction reports a provider receipt.
                trxHashVisibility = bankTransfer ? View.VISIBLE : View.GONE;
                // This reads receiveProvider before a bank transfer forces it to true further
                // down, so the reference section follows the transaction's own flag.
                if (receiveProvider) {
                    referenceVisibility = View.VISIBLE;
                } else {
                    referenceVisibility = View.GONE;
                }
                // KHR sets the bits for the KHR amount (0x400000) and KHR fee (0x10000000);
                // otherwise the USD bits 0x200000 and 0x8000000 are set. The fee and amount steps
                // below test these bits.
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (isKhr != 0) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                    }
                }
                // 0x8000 (no beneficiary number) tells the phone step to read the transaction's
                // own number instead.
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (hasBenMsisdn != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // 0x10000000000 (no beneficiary name) tells the name step to read the
                // transaction's customer name as a fallback.
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (benCustNameMissing != 0) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // Direction is matched exactly against "in" and "out". A null or any other value
                // leaves both false, which gives receiver labels, a visible action section and a
                // disabled amount field.
                boolean incoming;
                if (transDirection != null) {
                    incoming = transDirection.equals("in");
                    outgoing = transDirection.equals("out");
                } else {
                    outgoing = false;
                    incoming = false;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (incoming) {
                        flags = dirtyFlags | 0x40L | 0x100000L | 0x1000000L;
                        extraFlag = 4398046511104L;
                    } else {
                        flags = dirtyFlags | 0x20L | 0x80000L | 0x800000L;
                        extraFlag = 2199023255552L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= outgoing ? 1024L : 512L;
                }
                boolean bankIncoming;
                if (bankTransDirection != null) {
                    bankIncoming = bankTransDirection.equals("in");
                } else {
                    bankIncoming = false;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= bankIncoming ? 274877906944L : 137438953472L;
                }
                // Incoming transactions label the counterparty as the sender; all other directions
                // use the receiver strings, and hint_phone for the phone row.
                nameLabel = getRoot().getResources()
                        .getString(incoming ? com.jalrolix.vtt.vn.emoneyagent.R.string.sender_name
                        : com.jalrolix.vtt.vn.emoneyagent.R.string.receiver_name);
                accountLabel = getRoot().getResources()
                        .getString(incoming ? com.jalrolix.vtt.vn.emoneyagent.R.string.sender_account
                        : com.jalrolix.vtt.vn.emoneyagent.R.string.receiver_account);
                phoneLabel = getRoot().getResources()
                        .getString(incoming ? com.jalrolix.vtt.vn.emoneyagent.R.string.sender_phone_number
                        : com.jalrolix.vtt.vn.emoneyagent.R.string.hint_phone);
                // The action section (slot 6) is hidden for incoming transactions and shown for
                // every other direction.
                actionsVisibility = incoming ? View.GONE : View.VISIBLE;
                Resources resources;
                int bankLabelId;
                // The bank label uses the direction reported for the bank transaction, which is
                // read separately from the general direction above.
                if (bankIncoming) {
                    resources = getRoot().getResources();
                    bankLabelId = com.jalrolix.vtt.vn.emoneyagent.R.string.sender_bank;
                } else {
                    resources = getRoot().getResources();
                    bankLabelId = com.jalrolix.vtt.vn.emoneyagent.R.string.receiver_bank;
                }
                bankLabel = resources.getString(bankLabelId);
            } else {
                isKhr = 0;
                bankTransfer = false;
                hasBenMsisdn = 0;
                outgoing = false;
                bankLabel = null;
                nameLabel = null;
                accountLabel = null;
                phoneLabel = null;
                actionsVisibility = View.VISIBLE;
                history = null;
                receiveProvider = false;
                bankTransType = null;
                createDate = null;
                transId = null;
                benMsisdn = null;
                benCustName = null;
                benCustNameMissing = 0;
                bankAccountNumber = null;
                bankName = null;
                trxHash = null;
                referenceNumber = null;
                trxHashVisibility = View.VISIBLE;
                referenceVisibility = View.VISIBLE;
            }
            // The title is re-read even when only the activity changed, so swapping activities
            // also swaps the observed field.
            ObservableField<String> activityToolbarTitle;
            if (activity != null) {
                activityToolbarTitle = activity.getTitle2();
            } else {
                activityToolbarTitle = null;
            }
            // Registers the title field under local id 0. A later change to it comes back through
            // onFieldChange, sets 0x1 and rebinds only the toolbar text.
            updateRegistration(0, activityToolbarTitle);
            if (activityToolbarTitle != null) {
                toolbarTitle = activityToolbarTitle.get();
            } else {
                toolbarTitle = null;
            }
        } else {
            isKhr = 0;
            bankLabel = null;
            phoneLabel = null;
            bankTransfer = false;
            hasBenMsisdn = 0;
            outgoing = false;
            transId = null;
            nameLabel = null;
            createDate = null;
            bankAccountNumber = null;
            accountLabel = null;
            bankName = null;
            receiveProvider = false;
            history = null;
            trxHash = null;
            trxHashVisibility = View.VISIBLE;
            bankTransType = null;
            benMsisdn = null;
            benCustName = null;
            benCustNameMissing = 0;
            referenceVisibility = View.VISIBLE;
            referenceNumber = null;
            actionsVisibility = View.VISIBLE;
            toolbarTitle = null;
        }
        // Section visibility is decided after a bank transfer has been folded into
        // receiveProvider.
        long historyDirty = dirtyFlags & 0x14L;
        int accountVisibility;
        int phoneVisibility;
        int bankVisibility;
        if (historyDirty != 0L) {
            // a bank transfer is shown like a provider receipt
            if (bankTransfer) {
                receiveProvider = true;
            }
            if (historyDirty != 0L) {
                long flags;
                long extraFlag;
                // Provider receipts set 0x40000000, so the bank account name is read; other
                // transactions set 0x20000000, so the person names are read.
                if (receiveProvider) {
                    flags = dirtyFlags | 0x40000L | 0x40000000L;
                    extraFlag = 4294967296L;
                } else {
                    flags = dirtyFlags | 0x20000L | 0x20000000L;
                    extraFlag = 2147483648L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // For a provider receipt the phone row is hidden and the bank, transaction type and
            // account sections are shown. Example: a bank transfer with receiveProvider false is
            // forced to true, so phone is GONE, slots 2, 3 and 17 are VISIBLE, and the name row
            // shows the bank account name.
            phoneVisibility = receiveProvider ? View.GONE : View.VISIBLE;
            boolean notProvider = !receiveProvider;
            bankVisibility = receiveProvider ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= notProvider ? 68719476736L : 34359738368L;
            }
            accountVisibility = notProvider ? View.GONE : View.VISIBLE;
        } else {
            accountVisibility = View.VISIBLE;
            receiveProvider = false;
            phoneVisibility = View.VISIBLE;
            bankVisibility = View.VISIBLE;
        }
        String transCustName;
        int transCustNameMissing;
        String amountUsd;
        String feeKhr;
        int benCustNameFound;
        String feeText;
        String phoneNumber;
        String amountText;
        // The mask 0x10018608000 is the union of the four bits this block serves: 0x8000 phone,
        // 0x600000 amount, 0x18000000 fee and 0x10000000000 fallback name.
        if ((dirtyFlags & 0x10018608000L) != 0L) {
            if (activity != null) {
                history = activity.getTransaction();
            }
            // The transaction's own number is read only when no beneficiary number exists;
            // otherwise it is replaced by benMsisdn further down.
            phoneNumber = (dirtyFlags & 0x8000L) != 0L && history != null ? history.getTransMsisdn() : null;
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (history != null) {
                    transCustName = history.getTransCustName();
                } else {
                    transCustName = null;
                }
                // The fallback name is only read when the beneficiary name is missing, so
                // transCustNameMissing can be 1 only when both names are null.
                if (transCustName == null) {
                    transCustNameMissing = 1;
                } else {
                    transCustNameMissing = 0;
                }
            } else {
                transCustName = null;
                transCustNameMissing = 0;
            }
            double fee = 0.0;
            // The amount is read once and formatted in only the currency whose bit was set.
            // Example: currency 1 and amount 5000 set 0x400000, so only x_khr is formatted with
            // 5000.0.
            if ((dirtyFlags & 0x600000L) != 0L) {
                double amount;
                if (history != null) {
                    amount = history.getAmount();
                } else {
                    amount = 0.0;
                }
                if ((dirtyFlags & 0x400000L) != 0L) {
                    amountText = getRoot().getResources()
                            .getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_khr, Double.valueOf(amount));
                } else {
                    amountText = null;
                }
                if ((0x200000L & dirtyFlags) != 0L) {
                    amountUsd = getRoot().getResources()
                            .getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_usd, Double.valueOf(amount));
                } else {
                    amountUsd = null;
                }
            } else {
                amountUsd = null;
                amountText = null;
            }
            // The fee follows the same rule as the amount, using bit 0x10000000 for KHR and
            // 0x8000000 for USD.
            if ((0x18000000L & dirtyFlags) != 0L) {
                if (history != null) {
                    fee = history.getFee();
                }
                if ((0x10000000L & dirtyFlags) != 0L) {
                    feeKhr = getRoot().getResources()
                            .getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_khr, Double.valueOf(fee));
                } else {
                    feeKhr = null;
                }
                if ((0x8000000L & dirtyFlags) != 0L) {
                    Resources resources = getRoot().getResources();
                    benCustNameFound = 0;
                    feeText = resources.getString(com.jalrolix.vtt.vn.emoneyagent.R.string.x_usd, Double.valueOf(fee));
                } else {
                    benCustNameFound = 0;
                    feeText = null;
                }
            } else {
                benCustNameFound = 0;
                feeText = null;
                feeKhr = null;
            }
        } else {
            benCustNameFound = 0;
            transCustNameMissing = 0;
            feeText = null;
            phoneNumber = null;
            transCustName = null;
            amountUsd = null;
            feeKhr = null;
            amountText = null;
        }
        long historyDirtyAgain = dirtyFlags & 0x14L;
        int nameVisibility;
        if (historyDirtyAgain != 0L) {
            // A beneficiary number takes priority over the transaction's own number for the phone
            // row.
            if (hasBenMsisdn != 0) {
                phoneNumber = benMsisdn;
            }
            // This picks the formatted amount and fee that match the currency. For KHR, amountText
            // already holds the x_khr text and feeText takes the KHR fee; for USD, amountText
            // takes the USD text and feeText keeps its x_usd value.
            if (isKhr == 0) {
                amountText = amountUsd;
            }
            if (isKhr != 0) {
                feeText = feeKhr;
            }
            // A present beneficiary name clears the missing flag, so the name row stays visible
            // whatever the transaction name is.
            if (benCustNameMissing == 0) {
                transCustNameMissing = 0;
            }
            if (historyDirtyAgain != 0L) {
                dirtyFlags |= transCustNameMissing != 0 ? 256L : 128L;
            }
            // the name line is hidden only when both names are missing
            nameVisibility = transCustNameMissing == 0 ? View.VISIBLE : View.GONE;
        } else {
            nameVisibility = View.VISIBLE;
            phoneNumber = null;
            amountText = null;
            feeText = null;
        }
        String bankAccountName;
        // Only the name source that the provider decision selected is read: 0x20000000 for person
        // names, 0x40000000 for the bank account name.
        if ((dirtyFlags & 0x60000000L) != 0L) {
            if (activity != null) {
                history = activity.getTransaction();
            }
            long benNameDirty = dirtyFlags & 0x20000000L;
            if (benNameDirty != 0L) {
                if (history != null) {
                    benCustName = history.getBenCustName();
                }
                // The beneficiary name is preferred. When it is missing, 0x2000000 is set so the
                // transaction customer name is read next as the fallback.
                if (benCustName != null) {
                    benCustNameFound = 1;
                }
                if (benNameDirty != 0L) {
                    if (benCustNameFound != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0L && history != null) {
                bankAccountName = history.getBankAccountName();
            } else {
                bankAccountName = null;
            }
        } else {
            bankAccountName = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0L && history != null) {
            transCustName = history.getTransCustName();
        }
        // Outside the person-name branch, transCustName is cleared, because provider receipts show
        // the bank account name instead.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (benCustNameFound != 0) {
                transCustName = benCustName;
            }
        } else {
            transCustName = null;
        }
        long detailsDirty = dirtyFlags & 0x14L;
        // Example: for a non-provider transaction with no beneficiary name but a customer name,
        // bit 0x2000000 is set, transCustName is read and becomes the name row's subtitle.
        String nameValue = detailsDirty != 0L ? receiveProvider ? bankAccountName : transCustName : null;
        // Bit 0x10 is set only by invalidateAll, so the fixed row titles, loading states and click
        // listeners are applied once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0L) {
            mboundView11.setLoading(true);
            mboundView11.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.tid));
            mboundView21.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.fee));
            mboundView31.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.time));
            mboundView13.setLoading(true);
            mboundView15.setLoading(true);
            mboundView17.setLoading(true);
            mboundView19.setHint(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.amount));
            mboundView25.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.trans_type));
            mboundView27.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.trans_hash));
            mboundView29.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneyagent.R.string.reference_number));
            // Slot 7 adds to favourites, slot 8 opens the main screen, slot 9 opens the service
            // screen and the toolbar goes back; see onItemClick.
            ViewBindings.setSafeClickListener(mboundView7, mCallback8);
            ViewBindings.setSafeClickListener(mboundView8, mCallback7);
            ViewBindings.setSafeClickListener(mboundView9, mCallback9);
            this.viewToolbar.setClickListener(mCallback5);
        }
        // Pushes every transaction-derived value whenever the activity changed or everything was
        // invalidated. The divider in slot 14 shares the name row's visibility so the two appear
        // and disappear together.
        if (detailsDirty != 0L) {
            mboundView11.setSubtitle(transId);
            mboundView21.setSubtitle(feeText);
            mboundView31.setSubtitle(createDate);
            mboundView13.getRoot().setVisibility(nameVisibility);
            mboundView13.setTitle(nameLabel);
            mboundView13.setSubtitle(nameValue);
            mboundView14.getRoot().setVisibility(nameVisibility);
            mboundView15.getRoot().setVisibility(phoneVisibility);
            mboundView15.setTitle(phoneLabel);
            mboundView15.setSubtitle(phoneNumber);
            mboundView17.getRoot().setVisibility(accountVisibility);
            mboundView17.setTitle(accountLabel);
            mboundView17.setSubtitle(bankAccountNumber);
            // The amount field is enabled only for outgoing transactions.
            mboundView19.setEnabled(outgoing);
            mboundView19.setError(amountText);
            mboundView2.setVisibility(bankVisibility);
            mboundView23.setTitle(bankLabel);
            mboundView23.setSubtitle(bankName);
            mboundView3.setVisibility(bankVisibility);
            mboundView25.setSubtitle(bankTransType);
            mboundView4.setVisibility(trxHashVisibility);
            mboundView27.setSubtitle(trxHash);
            mboundView5.setVisibility(referenceVisibility);
            mboundView29.setSubtitle(referenceNumber);
            mboundView6.setVisibility(actionsVisibility);
        }
        // The toolbar text is refreshed when its title field changes, not only when the activity
        // does.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.viewToolbar.setText(toolbarTitle);
        }
        // Flushes each included binding after its variables were set above, so their views update
        // in this same pass.
        executeBindingsOn(this.viewToolbar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView30);
        executeBindingsOn(mboundView31);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags instead of ORing them, so any earlier bits are replaced by
            // the single full-invalidation bit. 0x10 alone still satisfies both 0x14 and 0x15, so
            // every value is recomputed.
            mDirtyFlags = 0x10L;
        }
        viewToolbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView30.invalidateAll();
        mboundView31.invalidateAll();
        // Schedules a binding pass; the values are applied when executeBindings runs.
        requestRebind();
    }

    private TransactionHistoryDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the title field (id 0) and the toolbar
        // binding (id 1).
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[10]
            );
        // setTag(null) clears the tag each plain view carried after it has been mapped; included
        // rows are instead registered with setContainedBinding so they follow this binding's
        // lifecycle.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextViewStateBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView20 = (BadgeCountBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (TextViewStateBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (BadgeCountBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView31 = (TextViewStateBinding) bindings[31];
        setContainedBinding(this.mboundView31);
        this.mboundView12 = (BadgeCountBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (TextViewStateBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (BadgeCountBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (TextViewStateBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (BadgeCountBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (TextViewStateBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (BadgeCountBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (TextFieldBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (TextViewStateBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (BadgeCountBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView25 = (TextViewStateBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (BadgeCountBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView27 = (TextViewStateBinding) bindings[27];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (BadgeCountBinding) bindings[28];
        setContainedBinding(this.mboundView28);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView29 = (TextViewStateBinding) bindings[29];
        setContainedBinding(this.mboundView29);
        this.mboundView30 = (BadgeCountBinding) bindings[30];
        setContainedBinding(this.mboundView30);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.viewtransactionHistoryDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new PositionClickListener(this, 3);
        mCallback9 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 2);
        // Marks everything dirty and requests the first pass, so the screen is filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void setActivity(TransactionHistoryDetailActivity Activity) {
        // Stores the activity, then sets bit 0x4 so the next pass recomputes every
        // transaction-derived value and re-registers the title field.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title field registered in executeBindings and id 1 is the toolbar
        // binding; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(ObservableField<String> ActivityTitle, int fieldId) {
        // Only field id 0 marks the title dirty (bit 0x1); any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets bit 0x2 for a change on the toolbar binding; no other bit or step here depends on
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View callbackView) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        boolean activityJavaLangObjectNull1 = false;
        boolean activityJavaLangObjectNull2 = false;
        boolean activityJavaLangObjectNull3 = false;
        // The activity is read once, so a concurrent setActivity cannot swap it between the null
        // check and the call.
        TransactionHistoryDetailActivity activity = mActivity;

        // Position 3 opens the main screen, 4 the service screen, 1 goes back and 2 adds to
        // favourites. With no activity set, the click does nothing.
        switch(position) {
            case 3: {
                // activity != null
                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {
                    activity.openMain();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {
                    activity.openServiceScreen();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull3 = (activity) != (null);
                if (activityJavaLangObjectNull3) {
                    activity.goBack();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.addToFavourites();
                }
                break;
            }
        }
    }

    public void setHistory(TransactionHistory History) {
    }
}
