/*
 * Maps the app's data-binding layouts to the binding classes that wrap them, and maps tag strings
 * back to layout resource ids. A layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local index from 1 to 261. getDataBinder then reads the root view's tag and picks one of six
 * range methods by (index - 1) / 50. That method builds the binding only when the tag equals the
 * exact literal for that layout, and throws otherwise. getLayoutId works in the other direction,
 * from tag string to resource id, through the lazily initialised LayoutTagMap. The LAYOUT_
 * constants, the case labels and the tag literals depend on one another, so an index, its case and
 * its two table entries must change together.
 */
package com.jalrolix.vtt.vn.emoneyagent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.binding.AboutUsBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.BigPromotionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.CashoutActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ESavingBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LanguageActivityBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionAccountHistoryBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferVietNamSubMenuBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.CashOutBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.SavingAccountSuccessBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PrinterConfigurationBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.GamoPackageBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PincodeLayoutBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.SelectableItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.SavingAccountConfirmationBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionBankBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionReceiverBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.GenderSelectBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionDetailBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionAccountDetailBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionInfoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferDetailBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LocalBankBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.VietnamBankBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.EsavingInformationBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LinkQrActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ProviderTransferActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.UpgradeAccountActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.OtpConfirmationScreenBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ServicePaymentConfirmBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ResultBadgeBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionHistoryHeaderBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.RecentTransactionExchangeMoneyBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TopUpBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.BigPromotionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionDetailBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutCustomerCashOutByPhoneSuccessBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TopupAmountBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActionIconsBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.MetfoneServiceInfoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionReceiptBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferConfirmBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.RecentTransactionItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ESavingIntroActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LocalBankTransferActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityQrPaymentBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityVerifyBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentCommonSuccessBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentSignupBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemCashOutRecentTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ColoredTextBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionAccountItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.RecentTransactionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.GamoPaymentInfoBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationTransactionDetailQrPaymentBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutCustomerCashOutConfirmationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CarouselBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.MaterialInputBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessOpenSavingAccountBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutTargetCashInInfomationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutTransferIdBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ImageTextItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.EsavingTermOfUseBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityMetfoneExchangeDataBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityQrPaymentInformationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.VietnamTransferActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionConfirmationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionSuccessBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CustomerCashBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CashAmountBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionAccountHistoryItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemTransactionHistoryBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CustomerCashOutBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationBuyPromotionAccountBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationTransactionDetailVnBankTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutCustomerCashOutSuccessBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionFeeBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutRecentTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessRequestCashBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutTargetCashOutByPhoneInfomationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferFormBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.MetfoneBillPaymentActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.MetfoneExchangeDetailBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityMetfonebillpaymentBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.RedeemPromotionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.WithdrawMoneyBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.CrossBorderListBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionConfirmationBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemCustomerCashInRecentTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemInterestRateBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ProviderTransferItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.VietnamTransferItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityChangeDeviceBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.MetfoneExchangeInfoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationTransferToProviderBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TargetCashInBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutMetfoneBillPaymentSuccessBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutRecentTransactionExchangeMoneyBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessSavingAccountAddMoneyBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.EditTextFieldBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.IdCardImagesBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.RecentTransactionItemBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ExchangeMoneyBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.MyQrCodeBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivitySavingAccountAddMoneyBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionFilterBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.AccountInformationBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionSuccessBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemCustomerCashOutHeaderBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CountBadgeBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.BankHeaderBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.BankTransferBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityChangePinAccountBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.NewAccountInfoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutDobBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutMetfonebillpaymentBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutRecentTransactionPincodeBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessSavingAccountFinalizeBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.EditTextWithIconBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.NewTopLayoutBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ViewProviderHeaderBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.FeedBackActivityBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.NearbyAgentsActivityBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.AccountInfoBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CalendarDialogBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.RefreshListBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentTransactionHistoryBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.DeviceItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemLocalBankBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.RollOverTypeItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.AccountInfoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityChangePinBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.RedeemPromotionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.MsisdnEditTextBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.AmountSelectBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ExtraItemBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.RecentTransactionHeaderBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessServicePaymentTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutTelecomListValueBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ViewRecentTransactionDeleteBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.FeedBackSentBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.NewAccountActivityBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ServicesPaymentActivityBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PinKeypadBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LinkQrBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.BankListBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.IntegerValueBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemLocalBankHeaderBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.SavingAccountDetailBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ClickableTextBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ConfirmOtpBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationRequestCashBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CurrencyToggleBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ExchangeAmountBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutMoneyAmountBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutRecentTransactionTopupBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessTransactionCashInBankBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.QrTipInputBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ViewCashoutByCodeHeaderBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionFavoriteBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.CreateFeedBackBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityForgotPinBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityNewDetailBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivitySupportBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.OpenSavingAccountBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LocalBankListBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferVietnamBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.CountVisibilityBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.BadgeVisibilityBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.SavingAccountInfoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutAgentsNearbyInfoBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationServicePaymentDetailBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutCustomerCashBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ExchangeTransactionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutNameBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ImageTextFieldBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessTransactionCashOutBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TopupConfirmBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.CashOutByPhoneBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.WithdrawFragmentBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.CrossborderTransferBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.FrequentlyAskedQuestionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityOpenSavingAccountBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TermOfUseBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ServiceMenuBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ServicePaymentBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentWithdrawCashOutBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferEmoneyBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.MetfoneExchangeItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemServicePaymentHeaderBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CardItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationServicePaymentDetailTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutCustomerCashInConfirmationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemListBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ForgotCheckBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferAmountBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessTransactionEmoneyTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutTopupConfirmationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ViewCashoutHeaderBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.WithdrawActionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityCustomerCashInBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.GameListBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PinCodeBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityTopupBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.FeedBackItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentProviderTransactionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentWithdrawRequestCashBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemEmoneyTransferRecentTransactionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemMetfoneBillPaymentExtrasBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemServicePaymentRecentTransactionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemInfoLineBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationTransactionDetailCashInBankBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutCustomerCashInSuccessBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutFullnameBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.PincodeNetworkBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSucceedRedeemPromotionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessTransactionLocalBankTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutTopupSuccessBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ViewCashoutRecentTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionActionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityCustomerCashOutBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityGamoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityPrinterConfigurationBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionHistoryDetailActivityBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.FeedBackLogItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.QrScannerBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ExchangeServiceItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemExchangeMoneyHeaderBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemMetfontbillpaymentFooterBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ServicePaymentItemBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.SavingAccountConfirmationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionAmountBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionItemBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.GameDetailBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutPincodeConfirmationBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessBigPromotionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessTransactionQrCrossborderTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CurrencyEditTextBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ViewCrossborderRecentTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ServiceWidgetBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.EmoneyTransferBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.GuidelineBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.PromotionAccountBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.TransferMenuBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.CashOutListBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.SavingAccountConfirmBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.GroupItemPromotionAccountBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ExchangeMoneyTransactionBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemNewBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.ItemTelecomBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmSavingAccountAddMoneyBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationTransactionDetailEmoneyTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutCustomerCashOutByPhoneBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CardsInfoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.GridListBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.GamoPaymentDetailBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutSuccessTransactionQrPaymentBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutTransactionDetailOldBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.CrossBorderPaymentBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.ViewVietnamRecentTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneyagent.binding.UserAccountInfoBinding;
import com.jalrolix.vtt.vn.emoneyagent.binding.DateFilterBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. All lookup state is static and filled when the class is initialised,
 * so every instance sees the same tables. The resource ids come from R.layout and the tag strings
 * are plain literals, and the code relies on the two agreeing. If a literal here differs from the
 * tag the inflated root view carries, every getDataBinder call for that layout ends in
 * IllegalArgumentException. getLayoutId would then return 0 for the tag the view really has.
 */
public class EmoneyAgentDataBinderMapper extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder reads 0 as "not a layout of this mapper", so no real layout may use it.
   * Index 1 lands in group (1 - 1) / 50 = 0, which is handled by createBindingsForLayouts1To50.
   * Each value must be unique: two layouts sharing an index would both reach the same case, and
   * that case accepts only one tag literal.
   */
  private final static int LAYOUT_ACTIVITYABOUTUS = 1;

  private final static int LAYOUT_ACTIVITYBIGPROMOTION = 2;

  private final static int LAYOUT_ACTIVITYCASHOUT = 3;

  /**
   * activity_cash_out_v2 has its own index, 4, separate from activity_cash_out at 3. Each index
   * has its own case and its own tag literal, so a view inflated from one of these layouts is
   * never accepted by the case of the other. The two also build unrelated binding classes.
   */
  private final static int LAYOUT_ACTIVITYCASHOUTV2 = 4;

  private final static int LAYOUT_ACTIVITYCHANGEDEVICE = 5;

  private final static int LAYOUT_ACTIVITYCHANGEPIN = 6;

  private final static int LAYOUT_ACTIVITYCHANGEPINACCOUNT = 7;

  private final static int LAYOUT_ACTIVITYCONFIRMPIN = 8;

  private final static int LAYOUT_ACTIVITYCREATEFEEDBACK = 9;

  private final static int LAYOUT_ACTIVITYCROSSBORDERTRANSFER = 10;

  private final static int LAYOUT_ACTIVITYCUSTOMERCASHIN = 11;

  private final static int LAYOUT_ACTIVITYCUSTOMERCASHOUT = 12;

  private final static int LAYOUT_ACTIVITYEMONEYTRANSFER = 13;

  private final static int LAYOUT_ACTIVITYESAVING = 14;

  private final static int LAYOUT_ACTIVITYESAVINGINFORMATION = 15;

  private final static int LAYOUT_ACTIVITYESAVINGINTRO = 16;

  private final static int LAYOUT_ACTIVITYESAVINGTERMOFUSE = 17;

  private final static int LAYOUT_ACTIVITYEXCHANGEDATADETAIL = 18;

  private final static int LAYOUT_ACTIVITYEXCHANGEMONEY = 19;

  private final static int LAYOUT_ACTIVITYFEEDBACK = 20;

  private final static int LAYOUT_ACTIVITYFEEDBACKSENT = 21;

  private final static int LAYOUT_ACTIVITYFORGOTPIN = 22;

  private final static int LAYOUT_ACTIVITYFREQUENTLY = 23;

  private final static int LAYOUT_ACTIVITYGAMELIST = 24;

  private final static int LAYOUT_ACTIVITYGAMO = 25;

  private final static int LAYOUT_ACTIVITYGUIDELINE = 26;

  private final static int LAYOUT_ACTIVITYLANGUAGE = 27;

  private final static int LAYOUT_ACTIVITYLINKQR = 28;

  private final static int LAYOUT_ACTIVITYLOCALBANKTRANSFER = 29;

  private final static int LAYOUT_ACTIVITYMETFONEEXCHANGEDATA = 30;

  private final static int LAYOUT_ACTIVITYMETFONEBILLPAYMENT = 31;

  private final static int LAYOUT_ACTIVITYMYQR = 32;

  private final static int LAYOUT_ACTIVITYNEARBYAGENTS = 33;

  private final static int LAYOUT_ACTIVITYNEWACCOUNT = 34;

  private final static int LAYOUT_ACTIVITYNEWDETAIL = 35;

  private final static int LAYOUT_ACTIVITYOPENSAVINGACCOUNT = 36;

  /**
   * activity_pincode at 37 and layout_pincode at 193 are separate layouts with separate indices.
   * They fall in different groups, (37 - 1) / 50 = 0 and (193 - 1) / 50 = 3, and they build
   * different binding classes.
   */
  private final static int LAYOUT_ACTIVITYPINCODE = 37;

  private final static int LAYOUT_ACTIVITYPRINTERCONFIGURATION = 38;

  private final static int LAYOUT_ACTIVITYPROMOTIONACCOUNT = 39;

  private final static int LAYOUT_ACTIVITYPROMOTIONACCOUNTHISTORY = 40;

  private final static int LAYOUT_ACTIVITYPROVIDERTRANSFER = 41;

  private final static int LAYOUT_ACTIVITYQRPAYMENT = 42;

  private final static int LAYOUT_ACTIVITYQRPAYMENTINFORMATION = 43;

  private final static int LAYOUT_ACTIVITYREDEEMPROMOTION = 44;

  private final static int LAYOUT_ACTIVITYSAVINGACCOUNTADDMONEY = 45;

  private final static int LAYOUT_ACTIVITYSAVINGACCOUNTINFORMATION = 46;

  private final static int LAYOUT_ACTIVITYSERVICESPAYMENT = 47;

  private final static int LAYOUT_ACTIVITYSUPPORT = 48;

  private final static int LAYOUT_ACTIVITYTERMOFUSE = 49;

  /**
   * Index 50 is the last one routed to createBindingsForLayouts1To50, since (50 - 1) / 50 = 0. If
   * it became 51 while its case stayed in the first method, (51 - 1) / 50 = 1 would send it to the
   * second method. That method has no case for it, so the call would return null.
   */
  private final static int LAYOUT_ACTIVITYTOPUP = 50;

  /**
   * First index of the second group. (51 - 1) / 50 = 1, so getDataBinder hands this layout to
   * createBindingsForLayouts51To100, together with every index up to 100.
   */
  private final static int LAYOUT_ACTIVITYTRANSACTIONHISTORYDETAIL = 51;

  private final static int LAYOUT_ACTIVITYTRANSFERMENU = 52;

  private final static int LAYOUT_ACTIVITYTRANSFERVIETNAMSUBMENU = 53;

  private final static int LAYOUT_ACTIVITYUPGRADEACCOUNT = 54;

  private final static int LAYOUT_ACTIVITYVERIFY = 55;

  private final static int LAYOUT_ACTIVITYVIETNAMTRANSFER = 56;

  private final static int LAYOUT_ACTIVITYWITHDRAWMONEY = 57;

  /**
   * Dialog layouts get indices from the same sequence as activities and fragments. This one, at
   * 58, gives (58 - 1) / 50 = 1 and is built in the second range method.
   */
  private final static int LAYOUT_DIALOGDATEFILTEROPTIONSTRANSACTIONHISTORY = 58;

  private final static int LAYOUT_DIALOGDATERANGEPICKER = 59;

  private final static int LAYOUT_DIALOGFRAGMENTPINCODECONFIRMATION = 60;

  private final static int LAYOUT_DIALOGINTERESTTYPE = 61;

  private final static int LAYOUT_EMONEYSERVICES = 62;

  private final static int LAYOUT_FEEDBACKITEM = 63;

  private final static int LAYOUT_FEEDBACKSENTITEM = 64;

  private final static int LAYOUT_FRAGMENTCASHOUTBYCODE = 65;

  private final static int LAYOUT_FRAGMENTCASHOUTBYPHONE = 66;

  private final static int LAYOUT_FRAGMENTCOMMONCONFIRMATION = 67;

  private final static int LAYOUT_FRAGMENTCOMMONSUCCESS = 68;

  private final static int LAYOUT_FRAGMENTCONFIRMATION = 69;

  private final static int LAYOUT_FRAGMENTCROSSBORDERTRANSACTION = 70;

  private final static int LAYOUT_FRAGMENTESAVINGRECENTTRANSACTIONS = 71;

  private final static int LAYOUT_FRAGMENTEXPLORE = 72;

  private final static int LAYOUT_FRAGMENTLINKQRSUCCESS = 73;

  private final static int LAYOUT_FRAGMENTLOCALBANKTRANSACTION = 74;

  private final static int LAYOUT_FRAGMENTPAYMENTSERVICE = 75;

  private final static int LAYOUT_FRAGMENTPROVIDERTRANSACTION = 76;

  private final static int LAYOUT_FRAGMENTQRSCANNER = 77;

  private final static int LAYOUT_FRAGMENTSAVINGACCOUNTCONFIRMATION = 78;

  private final static int LAYOUT_FRAGMENTSAVINGACCOUNTSUCCESSFULLY = 79;

  private final static int LAYOUT_FRAGMENTSERVICEPAYMENTCONFIRMATION = 80;

  private final static int LAYOUT_FRAGMENTSIGNUP = 81;

  private final static int LAYOUT_FRAGMENTSUCCESSTRANSACTION = 82;

  private final static int LAYOUT_FRAGMENTTOPUPCONFIRM = 83;

  private final static int LAYOUT_FRAGMENTTOPUPSUCCESS = 84;

  private final static int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 85;

  private final static int LAYOUT_FRAGMENTVIETNAMTRANSACTION = 86;

  private final static int LAYOUT_FRAGMENTVIETNAMTRANSFERMENU = 87;

  private final static int LAYOUT_FRAGMENTWITHDRAWCASHOUT = 88;

  private final static int LAYOUT_FRAGMENTWITHDRAWREQUESTCASH = 89;

  private final static int LAYOUT_GROUPITEMMETFONEEXCHANGEDATA = 90;

  private final static int LAYOUT_GROUPITEMPROMOTIONACCOUNT = 91;

  private final static int LAYOUT_ITEMAUTOPRINT = 92;

  private final static int LAYOUT_ITEMBIGDIVIDERLINE = 93;

  private final static int LAYOUT_ITEMCASHOUTRECENTTRANSACTION = 94;

  private final static int LAYOUT_ITEMCUSTOMERCASHHEADER = 95;

  private final static int LAYOUT_ITEMCUSTOMERCASHINRECENTTRANSACTION = 96;

  private final static int LAYOUT_ITEMCUSTOMERCASHOUTHEADER = 97;

  private final static int LAYOUT_ITEMDEVICEPRINT = 98;

  private final static int LAYOUT_ITEMDIVIDERLINE = 99;

  /**
   * Index 100 still belongs to the second group, because (100 - 1) / 50 = 1 with integer division.
   * The trailing 2 in the constant name comes from the layout name item_divider_line_2 and has
   * nothing to do with the index.
   */
  private final static int LAYOUT_ITEMDIVIDERLINE2 = 100;

  /**
   * Index 101 opens the third group. (101 - 1) / 50 = 2, so this index and the ones up to 150 are
   * handled by createBindingsForLayouts101To150.
   */
  private final static int LAYOUT_ITEMEMONEYTRANSFERHEADER = 101;

  private final static int LAYOUT_ITEMEMONEYTRANSFERRECENTTRANSACTION = 102;

  private final static int LAYOUT_ITEMEXCHANGEMONEYHEADER = 103;

  private final static int LAYOUT_ITEMEXCHANGEMONEYRECENTTRANSACTION = 104;

  private final static int LAYOUT_ITEMGAMOCARD = 105;

  private final static int LAYOUT_ITEMHEADERDATEHISTORYPROMOTIONACCOUNT = 106;

  private final static int LAYOUT_ITEMINFOLINE = 107;

  private final static int LAYOUT_ITEMINFOLINEHISTORY = 108;

  private final static int LAYOUT_ITEMINTERESTRATE = 109;

  private final static int LAYOUT_ITEMKEYPAD = 110;

  private final static int LAYOUT_ITEMLOCALBANK = 111;

  private final static int LAYOUT_ITEMLOCALBANKHEADER = 112;

  private final static int LAYOUT_ITEMMEDIUMDIVIDERLINE = 113;

  private final static int LAYOUT_ITEMMETFONEEXCHANGEDATA = 114;

  private final static int LAYOUT_ITEMMETFONEBILLPAYMENTEXTRAS = 115;

  private final static int LAYOUT_ITEMMETFONTBILLPAYMENTFOOTER = 116;

  private final static int LAYOUT_ITEMNEW = 117;

  private final static int LAYOUT_ITEMPINCODEHEADER = 118;

  private final static int LAYOUT_ITEMPINCODERECENTTRANSACTION = 119;

  private final static int LAYOUT_ITEMPROMOTIONACCOUNT = 120;

  private final static int LAYOUT_ITEMPROMOTIONACCOUNTHISTORY = 121;

  private final static int LAYOUT_ITEMPROVIDER = 122;

  private final static int LAYOUT_ITEMPROVIDERHEADER = 123;

  private final static int LAYOUT_ITEMROLLOVERTYPE = 124;

  private final static int LAYOUT_ITEMSAVINGACCOUNT = 125;

  private final static int LAYOUT_ITEMSAVINGACCOUNTRECENTTRANSACTIONS = 126;

  private final static int LAYOUT_ITEMSERVICEPAYMENTHEADER = 127;

  private final static int LAYOUT_ITEMSERVICEPAYMENTRECENTTRANSACTION = 128;

  private final static int LAYOUT_ITEMSERVICESPAYMENTITEM = 129;

  private final static int LAYOUT_ITEMTELECOM = 130;

  private final static int LAYOUT_ITEMTELECOMVALUE = 131;

  private final static int LAYOUT_ITEMTOPUPHEADER = 132;

  private final static int LAYOUT_ITEMTOPUPRECENTTRANSACTION = 133;

  private final static int LAYOUT_ITEMTRANSACTIONHISTORY = 134;

  private final static int LAYOUT_ITEMVIETNAMBANK = 135;

  private final static int LAYOUT_ITEMVIETNAMBANKHEADER = 136;

  private final static int LAYOUT_LAYOUTACCOUNTINFOTYPE = 137;

  private final static int LAYOUT_LAYOUTACCOUNTWITHDRAWTOOLBAR = 138;

  private final static int LAYOUT_LAYOUTAGENTSNEARBYINFO = 139;

  private final static int LAYOUT_LAYOUTCOMMONSERVICETOOLBAR = 140;

  private final static int LAYOUT_LAYOUTCOMMONSERVICETOOLBARNEW = 141;

  private final static int LAYOUT_LAYOUTCONFIRMOPENSAVINGACCOUNT = 142;

  private final static int LAYOUT_LAYOUTCONFIRMSAVINGACCOUNTADDMONEY = 143;

  private final static int LAYOUT_LAYOUTCONFIRMSAVINGACCOUNTFINALIZE = 144;

  private final static int LAYOUT_LAYOUTCONFIRMATIONBIGPROMOTION = 145;

  private final static int LAYOUT_LAYOUTCONFIRMATIONBUYGAMO = 146;

  private final static int LAYOUT_LAYOUTCONFIRMATIONBUYPROMOTIONACCOUNT = 147;

  private final static int LAYOUT_LAYOUTCONFIRMATIONMETFONEEXCHANGEDATA = 148;

  private final static int LAYOUT_LAYOUTCONFIRMATIONNEWEMONEYACCOUNT = 149;

  /**
   * Index 150 closes the third group, since (150 - 1) / 50 = 2. The next constant, 151, gives (151
   * - 1) / 50 = 3 and moves to createBindingsForLayouts151To200.
   */
  private final static int LAYOUT_LAYOUTCONFIRMATIONREDEEMPROMOTION = 150;

  private final static int LAYOUT_LAYOUTCONFIRMATIONREQUESTCASH = 151;

  private final static int LAYOUT_LAYOUTCONFIRMATIONSERVICEPAYMENTDETAIL = 152;

  private final static int LAYOUT_LAYOUTCONFIRMATIONSERVICEPAYMENTDETAILTRANSFER = 153;

  private final static int LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILCASHINBANK = 154;

  private final static int LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILCASHOUT = 155;

  private final static int LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILEMONEYTRANSFER = 156;

  private final static int LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILLOCALBANKTRANSFER = 157;

  private final static int LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILQRCROSSBORDERPAYMENT = 158;

  private final static int LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILQRPAYMENT = 159;

  private final static int LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILVNBANKTRANSFER = 160;

  private final static int LAYOUT_LAYOUTCONFIRMATIONTRANSFERTOPROVIDER = 161;

  private final static int LAYOUT_LAYOUTCONFIRMATIONUPGRADECUSTOMER = 162;

  private final static int LAYOUT_LAYOUTCONTENT = 163;

  private final static int LAYOUT_LAYOUTCURRENCY = 164;

  private final static int LAYOUT_LAYOUTCUSTOMERCASH = 165;

  private final static int LAYOUT_LAYOUTCUSTOMERCASHINCONFIRMATION = 166;

  private final static int LAYOUT_LAYOUTCUSTOMERCASHINSUCCESS = 167;

  private final static int LAYOUT_LAYOUTCUSTOMERCASHOUT = 168;

  private final static int LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONE = 169;

  private final static int LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONECONFIRMATION = 170;

  private final static int LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONESUCCESS = 171;

  private final static int LAYOUT_LAYOUTCUSTOMERCASHOUTCONFIRMATION = 172;

  private final static int LAYOUT_LAYOUTCUSTOMERCASHOUTSUCCESS = 173;

  /**
   * The constant keeps the layout name layout_customer_cashs_out exactly as spelled. Its index,
   * 174, is distinct from layout_customer_cash_out at 168. The two tag literals differ by one
   * letter. Each case compares the tag only against its own literal, so a one-letter change in
   * either literal makes views of that layout throw.
   */
  private final static int LAYOUT_LAYOUTCUSTOMERCASHSOUT = 174;

  private final static int LAYOUT_LAYOUTDOB = 175;

  private final static int LAYOUT_LAYOUTEXCHANGEMONEY = 176;

  private final static int LAYOUT_LAYOUTEXCHANGEMONEYCONFIRMATION = 177;

  private final static int LAYOUT_LAYOUTEXCHANGEMONEYSUCCESS = 178;

  private final static int LAYOUT_LAYOUTFACEVALUEMONEY = 179;

  private final static int LAYOUT_LAYOUTFULLNAME = 180;

  private final static int LAYOUT_LAYOUTGAMEITEM = 181;

  private final static int LAYOUT_LAYOUTGAMOSERIALPIN = 182;

  private final static int LAYOUT_LAYOUTGENDER = 183;

  private final static int LAYOUT_LAYOUTIDNUMBER = 184;

  private final static int LAYOUT_LAYOUTIMAGEVIEWSLIDER = 185;

  private final static int LAYOUT_LAYOUTMETFONEBILLPAYMENTCONFIRMATION = 186;

  private final static int LAYOUT_LAYOUTMETFONEBILLPAYMENTSUCCESS = 187;

  private final static int LAYOUT_LAYOUTMETFONEBILLPAYMENT = 188;

  private final static int LAYOUT_LAYOUTMETFONEBILLPAYMENTEXTRA = 189;

  private final static int LAYOUT_LAYOUTMONEYAMOUNT = 190;

  private final static int LAYOUT_LAYOUTNAME = 191;

  private final static int LAYOUT_LAYOUTOTPCONFIRMATION = 192;

  private final static int LAYOUT_LAYOUTPINCODE = 193;

  private final static int LAYOUT_LAYOUTPINCODECONFIRMATION = 194;

  private final static int LAYOUT_LAYOUTPINCODENETWORK = 195;

  private final static int LAYOUT_LAYOUTPINCODESUCCESS = 196;

  private final static int LAYOUT_LAYOUTPRINTAGENT = 197;

  private final static int LAYOUT_LAYOUTPRIVATECODE = 198;

  private final static int LAYOUT_LAYOUTRECENTTRANSACTION = 199;

  /**
   * Index 200 is the last of the fourth group, since (200 - 1) / 50 = 3.
   */
  private final static int LAYOUT_LAYOUTRECENTTRANSACTIONEXCHANGEMONEY = 200;

  /**
   * (201 - 1) / 50 = 4. From here up to index 250, bindings are built by
   * createBindingsForLayouts201To250.
   */
  private final static int LAYOUT_LAYOUTRECENTTRANSACTIONPINCODE = 201;

  private final static int LAYOUT_LAYOUTRECENTTRANSACTIONSERVICEPAYMENT = 202;

  private final static int LAYOUT_LAYOUTRECENTTRANSACTIONTOPUP = 203;

  private final static int LAYOUT_LAYOUTSENDERNUMBERINFORMATION = 204;

  private final static int LAYOUT_LAYOUTSERVICEPAYMENTTRANSFER = 205;

  private final static int LAYOUT_LAYOUTSUCCEEDREDEEMPROMOTION = 206;

  private final static int LAYOUT_LAYOUTSUCCESSBIGPROMOTION = 207;

  private final static int LAYOUT_LAYOUTSUCCESSBUYGAMO = 208;

  private final static int LAYOUT_LAYOUTSUCCESSBUYPROMOTIONACCOUNT = 209;

  private final static int LAYOUT_LAYOUTSUCCESSMETFONEEXCHANGEDATA = 210;

  private final static int LAYOUT_LAYOUTSUCCESSOPENSAVINGACCOUNT = 211;

  private final static int LAYOUT_LAYOUTSUCCESSREQUESTCASH = 212;

  private final static int LAYOUT_LAYOUTSUCCESSSAVINGACCOUNTADDMONEY = 213;

  private final static int LAYOUT_LAYOUTSUCCESSSAVINGACCOUNTFINALIZE = 214;

  private final static int LAYOUT_LAYOUTSUCCESSSERVICEPAYMENTTRANSFER = 215;

  private final static int LAYOUT_LAYOUTSUCCESSTRANSACTIONCASHINBANK = 216;

  private final static int LAYOUT_LAYOUTSUCCESSTRANSACTIONCASHOUT = 217;

  private final static int LAYOUT_LAYOUTSUCCESSTRANSACTIONEMONEYTRANSFER = 218;

  private final static int LAYOUT_LAYOUTSUCCESSTRANSACTIONLOCALBANKTRANSFER = 219;

  private final static int LAYOUT_LAYOUTSUCCESSTRANSACTIONQRCROSSBORDERTRANSFER = 220;

  private final static int LAYOUT_LAYOUTSUCCESSTRANSACTIONQRPAYMENT = 221;

  private final static int LAYOUT_LAYOUTSUCCESSTRANSACTIONVNBANKTRANSFER = 222;

  private final static int LAYOUT_LAYOUTSUCCESSTRANSFERTOPROVIDER = 223;

  private final static int LAYOUT_LAYOUTTARGETCASHININFOMATION = 224;

  private final static int LAYOUT_LAYOUTTARGETCASHOUTBYPHONEINFOMATION = 225;

  private final static int LAYOUT_LAYOUTTARGETINFORMATION = 226;

  private final static int LAYOUT_LAYOUTTARGETTOPUPINFORMATION = 227;

  private final static int LAYOUT_LAYOUTTELECOMLISTVALUE = 228;

  private final static int LAYOUT_LAYOUTTIP = 229;

  private final static int LAYOUT_LAYOUTTOPUP = 230;

  private final static int LAYOUT_LAYOUTTOPUPCONFIRMATION = 231;

  private final static int LAYOUT_LAYOUTTOPUPSUCCESS = 232;

  private final static int LAYOUT_LAYOUTTOTALAMOUNTMETFONEBILL = 233;

  private final static int LAYOUT_LAYOUTTRANSACTIONDETAILOLD = 234;

  private final static int LAYOUT_LAYOUTTRANSFER = 235;

  private final static int LAYOUT_LAYOUTTRANSFEREMONEY = 236;

  private final static int LAYOUT_LAYOUTTRANSFERID = 237;

  private final static int LAYOUT_LAYOUTTRANSFERTOVIETNAM = 238;

  private final static int LAYOUT_LAYOUTUPLOADIMAGE = 239;

  private final static int LAYOUT_NEWTOPLAYOUT = 240;

  private final static int LAYOUT_VIEWCARDTYPESELECTION = 241;

  private final static int LAYOUT_VIEWCASHOUTBYCODEHEADER = 242;

  private final static int LAYOUT_VIEWCASHOUTBYPHONEHEADER = 243;

  private final static int LAYOUT_VIEWCASHOUTHEADER = 244;

  private final static int LAYOUT_VIEWCASHOUTRECENTTRANSACTION = 245;

  private final static int LAYOUT_VIEWCROSSBORDERRECENTTRANSACTION = 246;

  private final static int LAYOUT_VIEWCROSSBORDERTRANSACTIONHEADER = 247;

  private final static int LAYOUT_VIEWLOCALBANKHEADER = 248;

  private final static int LAYOUT_VIEWLOCALBANKRECENTTRANSACTION = 249;

  /**
   * Index 250 is the last of the fifth group, since (250 - 1) / 50 = 4.
   */
  private final static int LAYOUT_VIEWMENUTRANSFERITEM = 250;

  /**
   * (251 - 1) / 50 = 5. The last eleven indices, 251 to 261, share
   * createBindingsForLayouts251To261.
   */
  private final static int LAYOUT_VIEWMETFONEHEADER = 251;

  private final static int LAYOUT_VIEWMETFONERECENTTRANSACTION = 252;

  private final static int LAYOUT_VIEWPROVIDERHEADER = 253;

  private final static int LAYOUT_VIEWRECENTTRANSACTIONDELETE = 254;

  private final static int LAYOUT_VIEWRECENTTRANSACTIONFAVORITE = 255;

  private final static int LAYOUT_VIEWREQUESTCASHHEADER = 256;

  private final static int LAYOUT_VIEWSAVEASTEMPLATE = 257;

  private final static int LAYOUT_VIEWSAVEASTEMPLATETOPUP = 258;

  private final static int LAYOUT_VIEWSAVETEMPLATE = 259;

  private final static int LAYOUT_VIEWVIETNAMRECENTTRANSACTION = 260;

  /**
   * Highest index. 261 equals the number of entries put into each lookup table and the initial
   * capacity both tables are given. A layout added after it would take 262, which still maps to
   * group (262 - 1) / 50 = 5. From 301 on the group value would be 6, which getDataBinder's switch
   * does not handle, so the call would return null.
   */
  private final static int LAYOUT_VIEWVIETNAMTRANSACTIONHEADER = 261;

  /**
   * Maps R.layout resource ids to the local indices above. SparseIntArray keeps its keys in a
   * sorted int array and finds them by binary search, so a lookup costs O(log n) and boxes
   * nothing. The initial capacity of 261 holds every entry the static block adds without growing
   * the arrays. get on an id that was never put returns 0, and getDataBinder depends on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(261);

  static {
    // The static block runs once, during class initialisation and before any method of this class
    // can run, so getDataBinder always sees the complete table. Each put pairs one resource id
    // with one index. A second put with the same resource id would silently replace the earlier
    // index, and that layout's first case would no longer be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_promotion, LAYOUT_ACTIVITYBIGPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out, LAYOUT_ACTIVITYCASHOUT);
    // Worked lookup: R.layout.activity_cash_out_v2 maps to 4. Then (4 - 1) / 50 = 0, so
    // createBindingsForLayouts1To50 builds CustomerCashOutBindingImpl if the root tag equals the
    // activity_cash_out_v2 literal, and throws otherwise.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out_v2, LAYOUT_ACTIVITYCASHOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_device, LAYOUT_ACTIVITYCHANGEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin_account, LAYOUT_ACTIVITYCHANGEPINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_pin, LAYOUT_ACTIVITYCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_feed_back, LAYOUT_ACTIVITYCREATEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crossborder_transfer, LAYOUT_ACTIVITYCROSSBORDERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_cash_in, LAYOUT_ACTIVITYCUSTOMERCASHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_cash_out, LAYOUT_ACTIVITYCUSTOMERCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoney_transfer, LAYOUT_ACTIVITYEMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esaving, LAYOUT_ACTIVITYESAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esaving_information, LAYOUT_ACTIVITYESAVINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esaving_intro, LAYOUT_ACTIVITYESAVINGINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esaving_term_of_use, LAYOUT_ACTIVITYESAVINGTERMOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_data_detail, LAYOUT_ACTIVITYEXCHANGEDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_money, LAYOUT_ACTIVITYEXCHANGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_sent, LAYOUT_ACTIVITYFEEDBACKSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pin, LAYOUT_ACTIVITYFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequently, LAYOUT_ACTIVITYFREQUENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gamo, LAYOUT_ACTIVITYGAMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guideline, LAYOUT_ACTIVITYGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_qr, LAYOUT_ACTIVITYLINKQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_bank_transfer, LAYOUT_ACTIVITYLOCALBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metfone_exchange_data, LAYOUT_ACTIVITYMETFONEEXCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metfonebillpayment, LAYOUT_ACTIVITYMETFONEBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr, LAYOUT_ACTIVITYMYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_agents, LAYOUT_ACTIVITYNEARBYAGENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_account, LAYOUT_ACTIVITYNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_detail, LAYOUT_ACTIVITYNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_saving_account, LAYOUT_ACTIVITYOPENSAVINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pincode, LAYOUT_ACTIVITYPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_configuration, LAYOUT_ACTIVITYPRINTERCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_account, LAYOUT_ACTIVITYPROMOTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_account_history, LAYOUT_ACTIVITYPROMOTIONACCOUNTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provider_transfer, LAYOUT_ACTIVITYPROVIDERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_payment, LAYOUT_ACTIVITYQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_payment_information, LAYOUT_ACTIVITYQRPAYMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_promotion, LAYOUT_ACTIVITYREDEEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saving_account_add_money, LAYOUT_ACTIVITYSAVINGACCOUNTADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saving_account_information, LAYOUT_ACTIVITYSAVINGACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_services_payment, LAYOUT_ACTIVITYSERVICESPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_of_use, LAYOUT_ACTIVITYTERMOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history_detail, LAYOUT_ACTIVITYTRANSACTIONHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_menu, LAYOUT_ACTIVITYTRANSFERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_viet_nam_sub_menu, LAYOUT_ACTIVITYTRANSFERVIETNAMSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgradeaccount, LAYOUT_ACTIVITYUPGRADEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vietnam_transfer, LAYOUT_ACTIVITYVIETNAMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_money, LAYOUT_ACTIVITYWITHDRAWMONEY);
    // Worked lookup: R.layout.dialog_date_filter_options_transaction_history maps to 58. Then (58
    // - 1) / 50 = 1, so the second range method builds TransactionFilterBinding when the tag
    // matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_filter_options_transaction_history, LAYOUT_DIALOGDATEFILTEROPTIONSTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_range_picker, LAYOUT_DIALOGDATERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pin_code_confirmation, LAYOUT_DIALOGFRAGMENTPINCODECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interest_type, LAYOUT_DIALOGINTERESTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoney_services, LAYOUT_EMONEYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_back_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_back_sent_item, LAYOUT_FEEDBACKSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out_by_code, LAYOUT_FRAGMENTCASHOUTBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_out_by_phone, LAYOUT_FRAGMENTCASHOUTBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_confirmation, LAYOUT_FRAGMENTCOMMONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_success, LAYOUT_FRAGMENTCOMMONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crossborder_transaction, LAYOUT_FRAGMENTCROSSBORDERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esaving_recent_transactions, LAYOUT_FRAGMENTESAVINGRECENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_qr_success, LAYOUT_FRAGMENTLINKQRSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_bank_transaction, LAYOUT_FRAGMENTLOCALBANKTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_service, LAYOUT_FRAGMENTPAYMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provider_transaction, LAYOUT_FRAGMENTPROVIDERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saving_account_confirmation, LAYOUT_FRAGMENTSAVINGACCOUNTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saving_account_successfully, LAYOUT_FRAGMENTSAVINGACCOUNTSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_payment_confirmation, LAYOUT_FRAGMENTSERVICEPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_transaction, LAYOUT_FRAGMENTSUCCESSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_confirm, LAYOUT_FRAGMENTTOPUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_success, LAYOUT_FRAGMENTTOPUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vietnam_transaction, LAYOUT_FRAGMENTVIETNAMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vietnam_transfer_menu, LAYOUT_FRAGMENTVIETNAMTRANSFERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_cash_out, LAYOUT_FRAGMENTWITHDRAWCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_request_cash, LAYOUT_FRAGMENTWITHDRAWREQUESTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_item_metfone_exchange_data, LAYOUT_GROUPITEMMETFONEEXCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_item_promotion_account, LAYOUT_GROUPITEMPROMOTIONACCOUNT);
    // item_auto_print maps to 92, and (92 - 1) / 50 = 1, so it is built in the second range method
    // as PrinterConfigurationBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_print, LAYOUT_ITEMAUTOPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_divider_line, LAYOUT_ITEMBIGDIVIDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_out_recent_transaction, LAYOUT_ITEMCASHOUTRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_cash_header, LAYOUT_ITEMCUSTOMERCASHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_cash_in_recent_transaction, LAYOUT_ITEMCUSTOMERCASHINRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_cash_out_header, LAYOUT_ITEMCUSTOMERCASHOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_print, LAYOUT_ITEMDEVICEPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider_line, LAYOUT_ITEMDIVIDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider_line_2, LAYOUT_ITEMDIVIDERLINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoney_transfer_header, LAYOUT_ITEMEMONEYTRANSFERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoney_transfer_recent_transaction, LAYOUT_ITEMEMONEYTRANSFERRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_money_header, LAYOUT_ITEMEXCHANGEMONEYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_money_recent_transaction, LAYOUT_ITEMEXCHANGEMONEYRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamo_card, LAYOUT_ITEMGAMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_date_history_promotion_account, LAYOUT_ITEMHEADERDATEHISTORYPROMOTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_line, LAYOUT_ITEMINFOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_line_history, LAYOUT_ITEMINFOLINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_rate, LAYOUT_ITEMINTERESTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keypad, LAYOUT_ITEMKEYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_bank, LAYOUT_ITEMLOCALBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_bank_header, LAYOUT_ITEMLOCALBANKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medium_divider_line, LAYOUT_ITEMMEDIUMDIVIDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_metfone_exchange_data, LAYOUT_ITEMMETFONEEXCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_metfonebillpayment_extras, LAYOUT_ITEMMETFONEBILLPAYMENTEXTRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_metfontbillpayment_footer, LAYOUT_ITEMMETFONTBILLPAYMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new, LAYOUT_ITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pincode_header, LAYOUT_ITEMPINCODEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pincode_recent_transaction, LAYOUT_ITEMPINCODERECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_account, LAYOUT_ITEMPROMOTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_account_history, LAYOUT_ITEMPROMOTIONACCOUNTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider, LAYOUT_ITEMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_provider_header, LAYOUT_ITEMPROVIDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roll_over_type, LAYOUT_ITEMROLLOVERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saving_account, LAYOUT_ITEMSAVINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saving_account_recent_transactions, LAYOUT_ITEMSAVINGACCOUNTRECENTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_payment_header, LAYOUT_ITEMSERVICEPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_payment_recent_transaction, LAYOUT_ITEMSERVICEPAYMENTRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_payment_item, LAYOUT_ITEMSERVICESPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telecom, LAYOUT_ITEMTELECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telecom_value, LAYOUT_ITEMTELECOMVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_header, LAYOUT_ITEMTOPUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_recent_transaction, LAYOUT_ITEMTOPUPRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vietnam_bank, LAYOUT_ITEMVIETNAMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vietnam_bank_header, LAYOUT_ITEMVIETNAMBANKHEADER);
    // layout_account_info_type maps to 137, and (137 - 1) / 50 = 2, so the third range method
    // builds AccountInfoBinding for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_info_type, LAYOUT_LAYOUTACCOUNTINFOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_withdraw_toolbar, LAYOUT_LAYOUTACCOUNTWITHDRAWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_agents_nearby_info, LAYOUT_LAYOUTAGENTSNEARBYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_service_toolbar, LAYOUT_LAYOUTCOMMONSERVICETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_service_toolbar_new, LAYOUT_LAYOUTCOMMONSERVICETOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_open_saving_account, LAYOUT_LAYOUTCONFIRMOPENSAVINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_saving_account_add_money, LAYOUT_LAYOUTCONFIRMSAVINGACCOUNTADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_saving_account_finalize, LAYOUT_LAYOUTCONFIRMSAVINGACCOUNTFINALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_bigpromotion, LAYOUT_LAYOUTCONFIRMATIONBIGPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_buy_gamo, LAYOUT_LAYOUTCONFIRMATIONBUYGAMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_buy_promotion_account, LAYOUT_LAYOUTCONFIRMATIONBUYPROMOTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_metfone_exchange_data, LAYOUT_LAYOUTCONFIRMATIONMETFONEEXCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_new_emoney_account, LAYOUT_LAYOUTCONFIRMATIONNEWEMONEYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_redeem_promotion, LAYOUT_LAYOUTCONFIRMATIONREDEEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_request_cash, LAYOUT_LAYOUTCONFIRMATIONREQUESTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_service_payment_detail, LAYOUT_LAYOUTCONFIRMATIONSERVICEPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_service_payment_detail_transfer, LAYOUT_LAYOUTCONFIRMATIONSERVICEPAYMENTDETAILTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_transaction_detail_cash_in_bank, LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILCASHINBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_transaction_detail_cash_out, LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_transaction_detail_emoney_transfer, LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILEMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_transaction_detail_local_bank_transfer, LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILLOCALBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment, LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILQRCROSSBORDERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_transaction_detail_qr_payment, LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_transaction_detail_vn_bank_transfer, LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILVNBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_transfer_to_provider, LAYOUT_LAYOUTCONFIRMATIONTRANSFERTOPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_upgrade_customer, LAYOUT_LAYOUTCONFIRMATIONUPGRADECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content, LAYOUT_LAYOUTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_currency, LAYOUT_LAYOUTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash, LAYOUT_LAYOUTCUSTOMERCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash_in_confirmation, LAYOUT_LAYOUTCUSTOMERCASHINCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash_in_success, LAYOUT_LAYOUTCUSTOMERCASHINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash_out, LAYOUT_LAYOUTCUSTOMERCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash_out_by_phone, LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash_out_by_phone_confirmation, LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash_out_by_phone_success, LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash_out_confirmation, LAYOUT_LAYOUTCUSTOMERCASHOUTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cash_out_success, LAYOUT_LAYOUTCUSTOMERCASHOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_customer_cashs_out, LAYOUT_LAYOUTCUSTOMERCASHSOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dob, LAYOUT_LAYOUTDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_money, LAYOUT_LAYOUTEXCHANGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_money_confirmation, LAYOUT_LAYOUTEXCHANGEMONEYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exchange_money_success, LAYOUT_LAYOUTEXCHANGEMONEYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_value_money, LAYOUT_LAYOUTFACEVALUEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fullname, LAYOUT_LAYOUTFULLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_item, LAYOUT_LAYOUTGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gamo_serial_pin, LAYOUT_LAYOUTGAMOSERIALPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gender, LAYOUT_LAYOUTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idnumber, LAYOUT_LAYOUTIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_imageview_slider, LAYOUT_LAYOUTIMAGEVIEWSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_metfone_bill_payment_confirmation, LAYOUT_LAYOUTMETFONEBILLPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_metfone_bill_payment_success, LAYOUT_LAYOUTMETFONEBILLPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_metfonebillpayment, LAYOUT_LAYOUTMETFONEBILLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_metfonebillpayment_extra, LAYOUT_LAYOUTMETFONEBILLPAYMENTEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_money_amount, LAYOUT_LAYOUTMONEYAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_name, LAYOUT_LAYOUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp_confirmation, LAYOUT_LAYOUTOTPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pincode, LAYOUT_LAYOUTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pincode_confirmation, LAYOUT_LAYOUTPINCODECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pincode_network, LAYOUT_LAYOUTPINCODENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pincode_success, LAYOUT_LAYOUTPINCODESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_print_agent, LAYOUT_LAYOUTPRINTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_code, LAYOUT_LAYOUTPRIVATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_transaction, LAYOUT_LAYOUTRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_transaction_exchange_money, LAYOUT_LAYOUTRECENTTRANSACTIONEXCHANGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_transaction_pincode, LAYOUT_LAYOUTRECENTTRANSACTIONPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_transaction_service_payment, LAYOUT_LAYOUTRECENTTRANSACTIONSERVICEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recent_transaction_topup, LAYOUT_LAYOUTRECENTTRANSACTIONTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sender_number_information, LAYOUT_LAYOUTSENDERNUMBERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_payment_transfer, LAYOUT_LAYOUTSERVICEPAYMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_succeed_redeem_promotion, LAYOUT_LAYOUTSUCCEEDREDEEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_big_promotion, LAYOUT_LAYOUTSUCCESSBIGPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_buy_gamo, LAYOUT_LAYOUTSUCCESSBUYGAMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_buy_promotion_account, LAYOUT_LAYOUTSUCCESSBUYPROMOTIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_metfone_exchange_data, LAYOUT_LAYOUTSUCCESSMETFONEEXCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_open_saving_account, LAYOUT_LAYOUTSUCCESSOPENSAVINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_request_cash, LAYOUT_LAYOUTSUCCESSREQUESTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_saving_account_add_money, LAYOUT_LAYOUTSUCCESSSAVINGACCOUNTADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_saving_account_finalize, LAYOUT_LAYOUTSUCCESSSAVINGACCOUNTFINALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_service_payment_transfer, LAYOUT_LAYOUTSUCCESSSERVICEPAYMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_transaction_cash_in_bank, LAYOUT_LAYOUTSUCCESSTRANSACTIONCASHINBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_transaction_cash_out, LAYOUT_LAYOUTSUCCESSTRANSACTIONCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_transaction_emoney_transfer, LAYOUT_LAYOUTSUCCESSTRANSACTIONEMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_transaction_local_bank_transfer, LAYOUT_LAYOUTSUCCESSTRANSACTIONLOCALBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_transaction_qr_crossborder_transfer, LAYOUT_LAYOUTSUCCESSTRANSACTIONQRCROSSBORDERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_transaction_qr_payment, LAYOUT_LAYOUTSUCCESSTRANSACTIONQRPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_transaction_vn_bank_transfer, LAYOUT_LAYOUTSUCCESSTRANSACTIONVNBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_transfer_to_provider, LAYOUT_LAYOUTSUCCESSTRANSFERTOPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_target_cash_in_infomation, LAYOUT_LAYOUTTARGETCASHININFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_target_cash_out_by_phone_infomation, LAYOUT_LAYOUTTARGETCASHOUTBYPHONEINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_target_information, LAYOUT_LAYOUTTARGETINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_target_topup_information, LAYOUT_LAYOUTTARGETTOPUPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_telecom_list_value, LAYOUT_LAYOUTTELECOMLISTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tip, LAYOUT_LAYOUTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topup, LAYOUT_LAYOUTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topup_confirmation, LAYOUT_LAYOUTTOPUPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topup_success, LAYOUT_LAYOUTTOPUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_amount_metfone_bill, LAYOUT_LAYOUTTOTALAMOUNTMETFONEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_detail_old, LAYOUT_LAYOUTTRANSACTIONDETAILOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer, LAYOUT_LAYOUTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_e_money, LAYOUT_LAYOUTTRANSFEREMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_id, LAYOUT_LAYOUTTRANSFERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_to_viet_nam, LAYOUT_LAYOUTTRANSFERTOVIETNAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_uploadimage, LAYOUT_LAYOUTUPLOADIMAGE);
    // new_top_layout maps to 240, and (240 - 1) / 50 = 4, so the fifth range method builds
    // NewTopLayoutBindingImpl for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_top_layout, LAYOUT_NEWTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_type_selection, LAYOUT_VIEWCARDTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cashout_by_code_header, LAYOUT_VIEWCASHOUTBYCODEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cashout_by_phone_header, LAYOUT_VIEWCASHOUTBYPHONEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cashout_header, LAYOUT_VIEWCASHOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cashout_recent_transaction, LAYOUT_VIEWCASHOUTRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crossborder_recent_transaction, LAYOUT_VIEWCROSSBORDERRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_crossborder_transaction_header, LAYOUT_VIEWCROSSBORDERTRANSACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_local_bank_header, LAYOUT_VIEWLOCALBANKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_local_bank_recent_transaction, LAYOUT_VIEWLOCALBANKRECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_transfer_item, LAYOUT_VIEWMENUTRANSFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_metfone_header, LAYOUT_VIEWMETFONEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_metfone_recent_transaction, LAYOUT_VIEWMETFONERECENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_provider_header, LAYOUT_VIEWPROVIDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recent_transaction_delete, LAYOUT_VIEWRECENTTRANSACTIONDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recent_transaction_favorite, LAYOUT_VIEWRECENTTRANSACTIONFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_request_cash_header, LAYOUT_VIEWREQUESTCASHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_save_as_template, LAYOUT_VIEWSAVEASTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_save_as_template_topup, LAYOUT_VIEWSAVEASTEMPLATETOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_save_template, LAYOUT_VIEWSAVETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vietnam_recent_transaction, LAYOUT_VIEWVIETNAMRECENTTRANSACTION);
    // Last entry. view_vietnam_transaction_header maps to 261, the highest index, and is routed
    // through group (261 - 1) / 50 = 5 to VietnamBankBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vietnam_transaction_header, LAYOUT_VIEWVIETNAMTRANSACTIONHEADER);
  }

  /**
   * Builds the binding for indices 1 to 50. getDataBinder calls it only after rejecting a null
   * tag, and only with an index whose group value is 0. Each case returns a new binding when the
   * tag equals that layout's literal and throws IllegalArgumentException otherwise. A wrong tag
   * therefore never reaches another case and never produces null.
   */
  private final ViewDataBinding createBindingsForLayouts1To50(DataBindingComponent component,
      View view, int headerTagIndex, Object tag) {
    // The case labels are compile-time constants, so Java accepts them in a switch. None of the
    // cases falls through, because each block ends in return or throw.
    switch(headerTagIndex) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // String.equals returns false for any argument that is not a String, so a non-String tag
        // is rejected the same way as a wrong string. The literal must be identical to
        // LayoutTagMap's key for the same layout, because getLayoutId maps that string back to
        // R.layout.activity_about_us.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBinding(component, view);
        }
        // Throws instead of returning null, so a view whose layout id is known but whose tag
        // differs fails at once instead of being handed to another mapper. The message appends the
        // received tag by string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIGPROMOTION: {
        if ("layout/activity_big_promotion_0".equals(tag)) {
          return new BigPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUT: {
        if ("layout/activity_cash_out_0".equals(tag)) {
          return new CashoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
      }
      // Index 4. The type built for activity_cash_out_v2 is CustomerCashOutBindingImpl, not a
      // class named after the layout, so code that casts the result of inflating this layout must
      // cast to that type.
      case  LAYOUT_ACTIVITYCASHOUTV2: {
        if ("layout/activity_cash_out_v2_0".equals(tag)) {
          return new CustomerCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEDEVICE: {
        if ("layout/activity_change_device_0".equals(tag)) {
          return new ActivityChangeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPIN: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPINACCOUNT: {
        if ("layout/activity_change_pin_account_0".equals(tag)) {
          return new ActivityChangePinAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin_account is invalid. Received: " + tag);
      }
      // Index 8. activity_confirm_pin builds ConfirmOtpBinding, and that is the type a caller
      // receives for this layout.
      case  LAYOUT_ACTIVITYCONFIRMPIN: {
        if ("layout/activity_confirm_pin_0".equals(tag)) {
          return new ConfirmOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEFEEDBACK: {
        if ("layout/activity_create_feed_back_0".equals(tag)) {
          return new CreateFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROSSBORDERTRANSFER: {
        if ("layout/activity_crossborder_transfer_0".equals(tag)) {
          return new CrossborderTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crossborder_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERCASHIN: {
        if ("layout/activity_customer_cash_in_0".equals(tag)) {
          return new ActivityCustomerCashInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_cash_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERCASHOUT: {
        if ("layout/activity_customer_cash_out_0".equals(tag)) {
          return new ActivityCustomerCashOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMONEYTRANSFER: {
        if ("layout/activity_emoney_transfer_0".equals(tag)) {
          return new EmoneyTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emoney_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESAVING: {
        if ("layout/activity_esaving_0".equals(tag)) {
          return new ESavingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esaving is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESAVINGINFORMATION: {
        if ("layout/activity_esaving_information_0".equals(tag)) {
          return new EsavingInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esaving_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESAVINGINTRO: {
        if ("layout/activity_esaving_intro_0".equals(tag)) {
          return new ESavingIntroActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esaving_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESAVINGTERMOFUSE: {
        if ("layout/activity_esaving_term_of_use_0".equals(tag)) {
          return new EsavingTermOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esaving_term_of_use is invalid. Received: " + tag);
      }
      // Index 18. activity_exchange_data_detail builds MetfoneExchangeDetailBinding. The list item
      // layout at 114 builds the separate MetfoneExchangeItemBinding.
      case  LAYOUT_ACTIVITYEXCHANGEDATADETAIL: {
        if ("layout/activity_exchange_data_detail_0".equals(tag)) {
          return new MetfoneExchangeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_data_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEMONEY: {
        if ("layout/activity_exchange_money_0".equals(tag)) {
          return new ExchangeMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new FeedBackActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKSENT: {
        if ("layout/activity_feed_back_sent_0".equals(tag)) {
          return new FeedBackSentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPIN: {
        if ("layout/activity_forgot_pin_0".equals(tag)) {
          return new ActivityForgotPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREQUENTLY: {
        if ("layout/activity_frequently_0".equals(tag)) {
          return new FrequentlyAskedQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequently is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMELIST: {
        if ("layout/activity_game_list_0".equals(tag)) {
          return new GameListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMO: {
        if ("layout/activity_gamo_0".equals(tag)) {
          return new ActivityGamoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gamo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDELINE: {
        if ("layout/activity_guideline_0".equals(tag)) {
          return new GuidelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guideline is invalid. Received: " + tag);
      }
      // Index 27. activity_language builds LanguageActivityBinding. The routing is (27 - 1) / 50 =
      // 0, the same group as every other activity up to activity_topup.
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new LanguageActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKQR: {
        if ("layout/activity_link_qr_0".equals(tag)) {
          return new LinkQrActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALBANKTRANSFER: {
        if ("layout/activity_local_bank_transfer_0".equals(tag)) {
          return new LocalBankTransferActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETFONEEXCHANGEDATA: {
        if ("layout/activity_metfone_exchange_data_0".equals(tag)) {
          return new ActivityMetfoneExchangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metfone_exchange_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETFONEBILLPAYMENT: {
        if ("layout/activity_metfonebillpayment_0".equals(tag)) {
          return new ActivityMetfonebillpaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metfonebillpayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQR: {
        if ("layout/activity_my_qr_0".equals(tag)) {
          return new MyQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYAGENTS: {
        if ("layout/activity_nearby_agents_0".equals(tag)) {
          return new NearbyAgentsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_agents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWACCOUNT: {
        if ("layout/activity_new_account_0".equals(tag)) {
          return new NewAccountActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDETAIL: {
        if ("layout/activity_new_detail_0".equals(tag)) {
          return new ActivityNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSAVINGACCOUNT: {
        if ("layout/activity_open_saving_account_0".equals(tag)) {
          return new ActivityOpenSavingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_saving_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINCODE: {
        if ("layout/activity_pincode_0".equals(tag)) {
          return new PinCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pincode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTERCONFIGURATION: {
        if ("layout/activity_printer_configuration_0".equals(tag)) {
          return new ActivityPrinterConfigurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONACCOUNT: {
        if ("layout/activity_promotion_account_0".equals(tag)) {
          return new PromotionAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTIONACCOUNTHISTORY: {
        if ("layout/activity_promotion_account_history_0".equals(tag)) {
          return new PromotionAccountHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_account_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVIDERTRANSFER: {
        if ("layout/activity_provider_transfer_0".equals(tag)) {
          return new ProviderTransferActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRPAYMENT: {
        if ("layout/activity_qr_payment_0".equals(tag)) {
          return new ActivityQrPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRPAYMENTINFORMATION: {
        if ("layout/activity_qr_payment_information_0".equals(tag)) {
          return new ActivityQrPaymentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_payment_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMPROMOTION: {
        if ("layout/activity_redeem_promotion_0".equals(tag)) {
          return new RedeemPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVINGACCOUNTADDMONEY: {
        if ("layout/activity_saving_account_add_money_0".equals(tag)) {
          return new ActivitySavingAccountAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saving_account_add_money is invalid. Received: " + tag);
      }
      // Index 46. activity_saving_account_information builds AccountInfoBindingImpl. That class
      // differs from AccountInfoBinding, which is built for layout_account_info_type at index 137,
      // so the two results must not be cast to each other's type.
      case  LAYOUT_ACTIVITYSAVINGACCOUNTINFORMATION: {
        if ("layout/activity_saving_account_information_0".equals(tag)) {
          return new AccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saving_account_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESPAYMENT: {
        if ("layout/activity_services_payment_0".equals(tag)) {
          return new ServicesPaymentActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_services_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMOFUSE: {
        if ("layout/activity_term_of_use_0".equals(tag)) {
          return new TermOfUseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_of_use is invalid. Received: " + tag);
      }
      // Index 50, the last case of this method. activity_topup builds ActivityTopupBinding. Any
      // index not listed here leaves the switch.
      case  LAYOUT_ACTIVITYTOPUP: {
        if ("layout/activity_topup_0".equals(tag)) {
          return new ActivityTopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topup is invalid. Received: " + tag);
      }
    }
    // Reached only for an index this switch has no case for. getDataBinder passes this null to its
    // caller unchanged.
    return null;
  }

  /**
   * Same scheme as the first range method, for indices 51 to 100, reached when (index - 1) / 50 =
   * 1. A null tag has already been rejected by the caller, so only the string comparison decides
   * between building and throwing.
   */
  private final ViewDataBinding createBindingsForLayouts51To100(DataBindingComponent component,
      View view, int headerTagIndex, Object tag) {
    switch(headerTagIndex) {
      // Index 51, the first of this group, since (51 - 1) / 50 = 1.
      // activity_transaction_history_detail builds TransactionHistoryDetailActivityBinding.
      case  LAYOUT_ACTIVITYTRANSACTIONHISTORYDETAIL: {
        if ("layout/activity_transaction_history_detail_0".equals(tag)) {
          return new TransactionHistoryDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERMENU: {
        if ("layout/activity_transfer_menu_0".equals(tag)) {
          return new TransferMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERVIETNAMSUBMENU: {
        if ("layout/activity_transfer_viet_nam_sub_menu_0".equals(tag)) {
          return new TransferVietNamSubMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_viet_nam_sub_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEACCOUNT: {
        if ("layout/activity_upgradeaccount_0".equals(tag)) {
          return new UpgradeAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgradeaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIETNAMTRANSFER: {
        if ("layout/activity_vietnam_transfer_0".equals(tag)) {
          return new VietnamTransferActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vietnam_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWMONEY: {
        if ("layout/activity_withdraw_money_0".equals(tag)) {
          return new WithdrawMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_money is invalid. Received: " + tag);
      }
      // Index 58. The date filter dialog builds TransactionFilterBinding, while
      // dialog_date_range_picker at 59 builds CalendarDialogBindingImpl.
      case  LAYOUT_DIALOGDATEFILTEROPTIONSTRANSACTIONHISTORY: {
        if ("layout/dialog_date_filter_options_transaction_history_0".equals(tag)) {
          return new TransactionFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_filter_options_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATERANGEPICKER: {
        if ("layout/dialog_date_range_picker_0".equals(tag)) {
          return new CalendarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_range_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPINCODECONFIRMATION: {
        if ("layout/dialog_fragment_pin_code_confirmation_0".equals(tag)) {
          return new PinKeypadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pin_code_confirmation is invalid. Received: " + tag);
      }
      // Index 61. dialog_interest_type builds OpenSavingAccountBinding, so that is the type to
      // cast to when this dialog's layout is inflated.
      case  LAYOUT_DIALOGINTERESTTYPE: {
        if ("layout/dialog_interest_type_0".equals(tag)) {
          return new OpenSavingAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interest_type is invalid. Received: " + tag);
      }
      case  LAYOUT_EMONEYSERVICES: {
        if ("layout/emoney_services_0".equals(tag)) {
          return new ServiceMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emoney_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKITEM: {
        if ("layout/feed_back_item_0".equals(tag)) {
          return new FeedBackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKSENTITEM: {
        if ("layout/feed_back_sent_item_0".equals(tag)) {
          return new FeedBackLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_sent_item is invalid. Received: " + tag);
      }
      // Index 65. fragment_cash_out_by_code builds CashOutListBinding, and
      // fragment_cash_out_by_phone at 66 builds CashOutBinding. Each accepts only its own tag
      // literal.
      case  LAYOUT_FRAGMENTCASHOUTBYCODE: {
        if ("layout/fragment_cash_out_by_code_0".equals(tag)) {
          return new CashOutListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_out_by_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHOUTBYPHONE: {
        if ("layout/fragment_cash_out_by_phone_0".equals(tag)) {
          return new CashOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_out_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONCONFIRMATION: {
        if ("layout/fragment_common_confirmation_0".equals(tag)) {
          return new OtpConfirmationScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONSUCCESS: {
        if ("layout/fragment_common_success_0".equals(tag)) {
          return new FragmentCommonSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMATION: {
        if ("layout/fragment_confirmation_0".equals(tag)) {
          return new TransactionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROSSBORDERTRANSACTION: {
        if ("layout/fragment_crossborder_transaction_0".equals(tag)) {
          return new CrossBorderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crossborder_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESAVINGRECENTTRANSACTIONS: {
        if ("layout/fragment_esaving_recent_transactions_0".equals(tag)) {
          return new AccountInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esaving_recent_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKQRSUCCESS: {
        if ("layout/fragment_link_qr_success_0".equals(tag)) {
          return new LinkQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_qr_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCALBANKTRANSACTION: {
        if ("layout/fragment_local_bank_transaction_0".equals(tag)) {
          return new LocalBankListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_bank_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSERVICE: {
        if ("layout/fragment_payment_service_0".equals(tag)) {
          return new ServicePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERTRANSACTION: {
        if ("layout/fragment_provider_transaction_0".equals(tag)) {
          return new FragmentProviderTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCANNER: {
        if ("layout/fragment_qr_scanner_0".equals(tag)) {
          return new QrScannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVINGACCOUNTCONFIRMATION: {
        if ("layout/fragment_saving_account_confirmation_0".equals(tag)) {
          return new SavingAccountConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saving_account_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVINGACCOUNTSUCCESSFULLY: {
        if ("layout/fragment_saving_account_successfully_0".equals(tag)) {
          return new SavingAccountSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saving_account_successfully is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEPAYMENTCONFIRMATION: {
        if ("layout/fragment_service_payment_confirmation_0".equals(tag)) {
          return new ServicePaymentConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSTRANSACTION: {
        if ("layout/fragment_success_transaction_0".equals(tag)) {
          return new TransactionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPCONFIRM: {
        if ("layout/fragment_topup_confirm_0".equals(tag)) {
          return new TransactionConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPSUCCESS: {
        if ("layout/fragment_topup_success_0".equals(tag)) {
          return new TransactionSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIETNAMTRANSACTION: {
        if ("layout/fragment_vietnam_transaction_0".equals(tag)) {
          return new BankListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vietnam_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIETNAMTRANSFERMENU: {
        if ("layout/fragment_vietnam_transfer_menu_0".equals(tag)) {
          return new TransferVietnamBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vietnam_transfer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWCASHOUT: {
        if ("layout/fragment_withdraw_cash_out_0".equals(tag)) {
          return new FragmentWithdrawCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWREQUESTCASH: {
        if ("layout/fragment_withdraw_request_cash_0".equals(tag)) {
          return new FragmentWithdrawRequestCashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_request_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPITEMMETFONEEXCHANGEDATA: {
        if ("layout/group_item_metfone_exchange_data_0".equals(tag)) {
          return new ExchangeServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item_metfone_exchange_data is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPITEMPROMOTIONACCOUNT: {
        if ("layout/group_item_promotion_account_0".equals(tag)) {
          return new GroupItemPromotionAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item_promotion_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTOPRINT: {
        if ("layout/item_auto_print_0".equals(tag)) {
          return new PrinterConfigurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_print is invalid. Received: " + tag);
      }
      // Index 93. item_big_divider_line builds ResultBadgeBinding.
      case  LAYOUT_ITEMBIGDIVIDERLINE: {
        if ("layout/item_big_divider_line_0".equals(tag)) {
          return new ResultBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_divider_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHOUTRECENTTRANSACTION: {
        if ("layout/item_cash_out_recent_transaction_0".equals(tag)) {
          return new ItemCashOutRecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_out_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERCASHHEADER: {
        if ("layout/item_customer_cash_header_0".equals(tag)) {
          return new CustomerCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_cash_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERCASHINRECENTTRANSACTION: {
        if ("layout/item_customer_cash_in_recent_transaction_0".equals(tag)) {
          return new ItemCustomerCashInRecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_cash_in_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERCASHOUTHEADER: {
        if ("layout/item_customer_cash_out_header_0".equals(tag)) {
          return new ItemCustomerCashOutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_cash_out_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEPRINT: {
        if ("layout/item_device_print_0".equals(tag)) {
          return new DeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_print is invalid. Received: " + tag);
      }
      // Index 99 builds CountVisibilityBinding, and index 100 below builds IntegerValueBinding.
      // The two divider layouts give unrelated binding types.
      case  LAYOUT_ITEMDIVIDERLINE: {
        if ("layout/item_divider_line_0".equals(tag)) {
          return new CountVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider_line is invalid. Received: " + tag);
      }
      // Index 100 is the highest value routed here, because (100 - 1) / 50 = 1 while (101 - 1) /
      // 50 = 2.
      case  LAYOUT_ITEMDIVIDERLINE2: {
        if ("layout/item_divider_line_2_0".equals(tag)) {
          return new IntegerValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider_line_2 is invalid. Received: " + tag);
      }
    }
    // Null for any index without a case in this method. Through getDataBinder's grouping only 51
    // to 100 arrive here.
    return null;
  }

  /**
   * Indices 101 to 150, reached when (index - 1) / 50 = 2. Each block pairs one index with one tag
   * literal and one binding class.
   */
  private final ViewDataBinding createBindingsForLayouts101To150(DataBindingComponent component,
      View view, int headerTagIndex, Object tag) {
    switch(headerTagIndex) {
      // Index 101, the first of this group. item_emoney_transfer_header builds
      // TransferEmoneyBinding.
      case  LAYOUT_ITEMEMONEYTRANSFERHEADER: {
        if ("layout/item_emoney_transfer_header_0".equals(tag)) {
          return new TransferEmoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoney_transfer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMONEYTRANSFERRECENTTRANSACTION: {
        if ("layout/item_emoney_transfer_recent_transaction_0".equals(tag)) {
          return new ItemEmoneyTransferRecentTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoney_transfer_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEMONEYHEADER: {
        if ("layout/item_exchange_money_header_0".equals(tag)) {
          return new ItemExchangeMoneyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_money_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEMONEYRECENTTRANSACTION: {
        if ("layout/item_exchange_money_recent_transaction_0".equals(tag)) {
          return new ExchangeMoneyTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_money_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMOCARD: {
        if ("layout/item_gamo_card_0".equals(tag)) {
          return new GamoPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gamo_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERDATEHISTORYPROMOTIONACCOUNT: {
        if ("layout/item_header_date_history_promotion_account_0".equals(tag)) {
          return new PromotionHistoryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_date_history_promotion_account is invalid. Received: " + tag);
      }
      // Index 107 builds ColoredTextBinding. item_info_line_history at 108 builds
      // CashAmountBindingImpl, so the two info-line layouts yield unrelated types.
      case  LAYOUT_ITEMINFOLINE: {
        if ("layout/item_info_line_0".equals(tag)) {
          return new ColoredTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOLINEHISTORY: {
        if ("layout/item_info_line_history_0".equals(tag)) {
          return new CashAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_line_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTRATE: {
        if ("layout/item_interest_rate_0".equals(tag)) {
          return new ItemInterestRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_rate is invalid. Received: " + tag);
      }
      // Index 110. item_keypad builds CountBadgeBinding.
      case  LAYOUT_ITEMKEYPAD: {
        if ("layout/item_keypad_0".equals(tag)) {
          return new CountBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keypad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALBANK: {
        if ("layout/item_local_bank_0".equals(tag)) {
          return new ItemLocalBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCALBANKHEADER: {
        if ("layout/item_local_bank_header_0".equals(tag)) {
          return new ItemLocalBankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_bank_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIUMDIVIDERLINE: {
        if ("layout/item_medium_divider_line_0".equals(tag)) {
          return new BadgeVisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medium_divider_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETFONEEXCHANGEDATA: {
        if ("layout/item_metfone_exchange_data_0".equals(tag)) {
          return new MetfoneExchangeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metfone_exchange_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETFONEBILLPAYMENTEXTRAS: {
        if ("layout/item_metfonebillpayment_extras_0".equals(tag)) {
          return new ItemMetfoneBillPaymentExtrasBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metfonebillpayment_extras is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETFONTBILLPAYMENTFOOTER: {
        if ("layout/item_metfontbillpayment_footer_0".equals(tag)) {
          return new ItemMetfontbillpaymentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metfontbillpayment_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEW: {
        if ("layout/item_new_0".equals(tag)) {
          return new ItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPINCODEHEADER: {
        if ("layout/item_pincode_header_0".equals(tag)) {
          return new PincodeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pincode_header is invalid. Received: " + tag);
      }
      // Index 119. item_pincode_recent_transaction builds
      // RecentTransactionExchangeMoneyBindingImpl. layout_recent_transaction_exchange_money at 200
      // builds the separate LayoutRecentTransactionExchangeMoneyBindingImpl.
      case  LAYOUT_ITEMPINCODERECENTTRANSACTION: {
        if ("layout/item_pincode_recent_transaction_0".equals(tag)) {
          return new RecentTransactionExchangeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pincode_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONACCOUNT: {
        if ("layout/item_promotion_account_0".equals(tag)) {
          return new PromotionAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTIONACCOUNTHISTORY: {
        if ("layout/item_promotion_account_history_0".equals(tag)) {
          return new PromotionAccountHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_account_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDER: {
        if ("layout/item_provider_0".equals(tag)) {
          return new ProviderTransferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERHEADER: {
        if ("layout/item_provider_header_0".equals(tag)) {
          return new BankHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLLOVERTYPE: {
        if ("layout/item_roll_over_type_0".equals(tag)) {
          return new RollOverTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roll_over_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVINGACCOUNT: {
        if ("layout/item_saving_account_0".equals(tag)) {
          return new SavingAccountDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saving_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVINGACCOUNTRECENTTRANSACTIONS: {
        if ("layout/item_saving_account_recent_transactions_0".equals(tag)) {
          return new SavingAccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saving_account_recent_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEPAYMENTHEADER: {
        if ("layout/item_service_payment_header_0".equals(tag)) {
          return new ItemServicePaymentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_payment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEPAYMENTRECENTTRANSACTION: {
        if ("layout/item_service_payment_recent_transaction_0".equals(tag)) {
          return new ItemServicePaymentRecentTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_payment_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICESPAYMENTITEM: {
        if ("layout/item_services_payment_item_0".equals(tag)) {
          return new ServicePaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTELECOM: {
        if ("layout/item_telecom_0".equals(tag)) {
          return new ItemTelecomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telecom is invalid. Received: " + tag);
      }
      // Index 131. item_telecom_value builds SelectableItemBinding, while item_telecom at 130
      // builds ItemTelecomBindingImpl.
      case  LAYOUT_ITEMTELECOMVALUE: {
        if ("layout/item_telecom_value_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telecom_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPHEADER: {
        if ("layout/item_topup_header_0".equals(tag)) {
          return new TopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPRECENTTRANSACTION: {
        if ("layout/item_topup_recent_transaction_0".equals(tag)) {
          return new RecentTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new ItemTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIETNAMBANK: {
        if ("layout/item_vietnam_bank_0".equals(tag)) {
          return new VietnamTransferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vietnam_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIETNAMBANKHEADER: {
        if ("layout/item_vietnam_bank_header_0".equals(tag)) {
          return new BankTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vietnam_bank_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTINFOTYPE: {
        if ("layout/layout_account_info_type_0".equals(tag)) {
          return new AccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_info_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTWITHDRAWTOOLBAR: {
        if ("layout/layout_account_withdraw_toolbar_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_withdraw_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAGENTSNEARBYINFO: {
        if ("layout/layout_agents_nearby_info_0".equals(tag)) {
          return new LayoutAgentsNearbyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_agents_nearby_info is invalid. Received: " + tag);
      }
      // Index 140 builds CardItemBinding. layout_common_service_toolbar_new at 141 builds
      // ItemInfoLineBinding, so the two toolbar layouts give different types.
      case  LAYOUT_LAYOUTCOMMONSERVICETOOLBAR: {
        if ("layout/layout_common_service_toolbar_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_service_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONSERVICETOOLBARNEW: {
        if ("layout/layout_common_service_toolbar_new_0".equals(tag)) {
          return new ItemInfoLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_service_toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMOPENSAVINGACCOUNT: {
        if ("layout/layout_confirm_open_saving_account_0".equals(tag)) {
          return new SavingAccountConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_open_saving_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMSAVINGACCOUNTADDMONEY: {
        if ("layout/layout_confirm_saving_account_add_money_0".equals(tag)) {
          return new LayoutConfirmSavingAccountAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_saving_account_add_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMSAVINGACCOUNTFINALIZE: {
        if ("layout/layout_confirm_saving_account_finalize_0".equals(tag)) {
          return new SavingAccountConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_saving_account_finalize is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONBIGPROMOTION: {
        if ("layout/layout_confirmation_bigpromotion_0".equals(tag)) {
          return new BigPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_bigpromotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONBUYGAMO: {
        if ("layout/layout_confirmation_buy_gamo_0".equals(tag)) {
          return new GamoPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_buy_gamo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONBUYPROMOTIONACCOUNT: {
        if ("layout/layout_confirmation_buy_promotion_account_0".equals(tag)) {
          return new LayoutConfirmationBuyPromotionAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_buy_promotion_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONMETFONEEXCHANGEDATA: {
        if ("layout/layout_confirmation_metfone_exchange_data_0".equals(tag)) {
          return new MetfoneExchangeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_metfone_exchange_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONNEWEMONEYACCOUNT: {
        if ("layout/layout_confirmation_new_emoney_account_0".equals(tag)) {
          return new NewAccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_new_emoney_account is invalid. Received: " + tag);
      }
      // Index 150, the last case of this group, since (150 - 1) / 50 = 2.
      // layout_confirmation_redeem_promotion builds RedeemPromotionBindingImpl, a different class
      // from the RedeemPromotionBinding built for activity_redeem_promotion at 44.
      case  LAYOUT_LAYOUTCONFIRMATIONREDEEMPROMOTION: {
        if ("layout/layout_confirmation_redeem_promotion_0".equals(tag)) {
          return new RedeemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_redeem_promotion is invalid. Received: " + tag);
      }
    }
    // Null for indices outside 101 to 150. getDataBinder never routes those here.
    return null;
  }

  /**
   * Indices 151 to 200, reached when (index - 1) / 50 = 3. A matching tag builds the binding and
   * anything else throws IllegalArgumentException with the received tag in the message.
   */
  private final ViewDataBinding createBindingsForLayouts151To200(DataBindingComponent component,
      View view, int headerTagIndex, Object tag) {
    switch(headerTagIndex) {
      case  LAYOUT_LAYOUTCONFIRMATIONREQUESTCASH: {
        if ("layout/layout_confirmation_request_cash_0".equals(tag)) {
          return new LayoutConfirmationRequestCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_request_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONSERVICEPAYMENTDETAIL: {
        if ("layout/layout_confirmation_service_payment_detail_0".equals(tag)) {
          return new LayoutConfirmationServicePaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_service_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONSERVICEPAYMENTDETAILTRANSFER: {
        if ("layout/layout_confirmation_service_payment_detail_transfer_0".equals(tag)) {
          return new LayoutConfirmationServicePaymentDetailTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_service_payment_detail_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILCASHINBANK: {
        if ("layout/layout_confirmation_transaction_detail_cash_in_bank_0".equals(tag)) {
          return new LayoutConfirmationTransactionDetailCashInBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_cash_in_bank is invalid. Received: " + tag);
      }
      // Index 155. The cash-out confirmation detail layout builds TransactionAmountBindingImpl.
      case  LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILCASHOUT: {
        if ("layout/layout_confirmation_transaction_detail_cash_out_0".equals(tag)) {
          return new TransactionAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILEMONEYTRANSFER: {
        if ("layout/layout_confirmation_transaction_detail_emoney_transfer_0".equals(tag)) {
          return new LayoutConfirmationTransactionDetailEmoneyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_emoney_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILLOCALBANKTRANSFER: {
        if ("layout/layout_confirmation_transaction_detail_local_bank_transfer_0".equals(tag)) {
          return new TransactionBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_local_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILQRCROSSBORDERPAYMENT: {
        if ("layout/layout_confirmation_transaction_detail_qr_crossborder_payment_0".equals(tag)) {
          return new TransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_qr_crossborder_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILQRPAYMENT: {
        if ("layout/layout_confirmation_transaction_detail_qr_payment_0".equals(tag)) {
          return new LayoutConfirmationTransactionDetailQrPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_qr_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONTRANSACTIONDETAILVNBANKTRANSFER: {
        if ("layout/layout_confirmation_transaction_detail_vn_bank_transfer_0".equals(tag)) {
          return new LayoutConfirmationTransactionDetailVnBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_vn_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONTRANSFERTOPROVIDER: {
        if ("layout/layout_confirmation_transfer_to_provider_0".equals(tag)) {
          return new LayoutConfirmationTransferToProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_transfer_to_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONUPGRADECUSTOMER: {
        if ("layout/layout_confirmation_upgrade_customer_0".equals(tag)) {
          return new UserAccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_upgrade_customer is invalid. Received: " + tag);
      }
      // Index 163. layout_content builds MsisdnEditTextBindingImpl.
      case  LAYOUT_LAYOUTCONTENT: {
        if ("layout/layout_content_0".equals(tag)) {
          return new MsisdnEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCURRENCY: {
        if ("layout/layout_currency_0".equals(tag)) {
          return new CurrencyToggleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERCASH: {
        if ("layout/layout_customer_cash_0".equals(tag)) {
          return new LayoutCustomerCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERCASHINCONFIRMATION: {
        if ("layout/layout_customer_cash_in_confirmation_0".equals(tag)) {
          return new LayoutCustomerCashInConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash_in_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERCASHINSUCCESS: {
        if ("layout/layout_customer_cash_in_success_0".equals(tag)) {
          return new LayoutCustomerCashInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash_in_success is invalid. Received: " + tag);
      }
      // Index 168 builds TransactionItemBindingImpl. Index 174 below, whose layout name spells
      // cashs, builds TargetCashInBinding.
      case  LAYOUT_LAYOUTCUSTOMERCASHOUT: {
        if ("layout/layout_customer_cash_out_0".equals(tag)) {
          return new TransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONE: {
        if ("layout/layout_customer_cash_out_by_phone_0".equals(tag)) {
          return new LayoutCustomerCashOutByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash_out_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONECONFIRMATION: {
        if ("layout/layout_customer_cash_out_by_phone_confirmation_0".equals(tag)) {
          return new TransactionReceiverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash_out_by_phone_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERCASHOUTBYPHONESUCCESS: {
        if ("layout/layout_customer_cash_out_by_phone_success_0".equals(tag)) {
          return new LayoutCustomerCashOutByPhoneSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash_out_by_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERCASHOUTCONFIRMATION: {
        if ("layout/layout_customer_cash_out_confirmation_0".equals(tag)) {
          return new LayoutCustomerCashOutConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash_out_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMERCASHOUTSUCCESS: {
        if ("layout/layout_customer_cash_out_success_0".equals(tag)) {
          return new LayoutCustomerCashOutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cash_out_success is invalid. Received: " + tag);
      }
      // Index 174. The literal keeps layout_customer_cashs_out exactly as LayoutTagMap does.
      // Changing the spelling in only one of the two places would break either the binding or
      // getLayoutId for this layout.
      case  LAYOUT_LAYOUTCUSTOMERCASHSOUT: {
        if ("layout/layout_customer_cashs_out_0".equals(tag)) {
          return new TargetCashInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_cashs_out is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOB: {
        if ("layout/layout_dob_0".equals(tag)) {
          return new LayoutDobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dob is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXCHANGEMONEY: {
        if ("layout/layout_exchange_money_0".equals(tag)) {
          return new AmountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exchange_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXCHANGEMONEYCONFIRMATION: {
        if ("layout/layout_exchange_money_confirmation_0".equals(tag)) {
          return new ExchangeAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exchange_money_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXCHANGEMONEYSUCCESS: {
        if ("layout/layout_exchange_money_success_0".equals(tag)) {
          return new ExchangeTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exchange_money_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEVALUEMONEY: {
        if ("layout/layout_face_value_money_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_value_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFULLNAME: {
        if ("layout/layout_fullname_0".equals(tag)) {
          return new LayoutFullnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fullname is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEITEM: {
        if ("layout/layout_game_item_0".equals(tag)) {
          return new GameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMOSERIALPIN: {
        if ("layout/layout_gamo_serial_pin_0".equals(tag)) {
          return new CardsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gamo_serial_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENDER: {
        if ("layout/layout_gender_0".equals(tag)) {
          return new GenderSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gender is invalid. Received: " + tag);
      }
      // Index 184. layout_idnumber builds TopupAmountBinding.
      case  LAYOUT_LAYOUTIDNUMBER: {
        if ("layout/layout_idnumber_0".equals(tag)) {
          return new TopupAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_idnumber is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEVIEWSLIDER: {
        if ("layout/layout_imageview_slider_0".equals(tag)) {
          return new CarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_imageview_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETFONEBILLPAYMENTCONFIRMATION: {
        if ("layout/layout_metfone_bill_payment_confirmation_0".equals(tag)) {
          return new TransactionFeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_metfone_bill_payment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETFONEBILLPAYMENTSUCCESS: {
        if ("layout/layout_metfone_bill_payment_success_0".equals(tag)) {
          return new LayoutMetfoneBillPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_metfone_bill_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETFONEBILLPAYMENT: {
        if ("layout/layout_metfonebillpayment_0".equals(tag)) {
          return new LayoutMetfonebillpaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_metfonebillpayment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMETFONEBILLPAYMENTEXTRA: {
        if ("layout/layout_metfonebillpayment_extra_0".equals(tag)) {
          return new ExtraItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_metfonebillpayment_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONEYAMOUNT: {
        if ("layout/layout_money_amount_0".equals(tag)) {
          return new LayoutMoneyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_money_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAME: {
        if ("layout/layout_name_0".equals(tag)) {
          return new LayoutNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOTPCONFIRMATION: {
        if ("layout/layout_otp_confirmation_0".equals(tag)) {
          return new ForgotCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_otp_confirmation is invalid. Received: " + tag);
      }
      // Index 193. layout_pincode builds PincodeNetworkBinding, while layout_pincode_network at
      // 195 builds GridListBinding.
      case  LAYOUT_LAYOUTPINCODE: {
        if ("layout/layout_pincode_0".equals(tag)) {
          return new PincodeNetworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pincode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPINCODECONFIRMATION: {
        if ("layout/layout_pincode_confirmation_0".equals(tag)) {
          return new LayoutPincodeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pincode_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPINCODENETWORK: {
        if ("layout/layout_pincode_network_0".equals(tag)) {
          return new GridListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pincode_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPINCODESUCCESS: {
        if ("layout/layout_pincode_success_0".equals(tag)) {
          return new TransactionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pincode_success is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRINTAGENT: {
        if ("layout/layout_print_agent_0".equals(tag)) {
          return new ActionIconsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_print_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRIVATECODE: {
        if ("layout/layout_private_code_0".equals(tag)) {
          return new MaterialInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_private_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTTRANSACTION: {
        if ("layout/layout_recent_transaction_0".equals(tag)) {
          return new LayoutRecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction is invalid. Received: " + tag);
      }
      // Index 200, the last case of this group, since (200 - 1) / 50 = 3 and 201 would give 4.
      case  LAYOUT_LAYOUTRECENTTRANSACTIONEXCHANGEMONEY: {
        if ("layout/layout_recent_transaction_exchange_money_0".equals(tag)) {
          return new LayoutRecentTransactionExchangeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction_exchange_money is invalid. Received: " + tag);
      }
    }
    // Null for indices outside 151 to 200.
    return null;
  }

  /**
   * Indices 201 to 250, reached when (index - 1) / 50 = 4.
   */
  private final ViewDataBinding createBindingsForLayouts201To250(DataBindingComponent component,
      View view, int headerTagIndex, Object tag) {
    switch(headerTagIndex) {
      // Index 201, the first of this group. layout_recent_transaction_pincode builds
      // LayoutRecentTransactionPincodeBindingImpl.
      case  LAYOUT_LAYOUTRECENTTRANSACTIONPINCODE: {
        if ("layout/layout_recent_transaction_pincode_0".equals(tag)) {
          return new LayoutRecentTransactionPincodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction_pincode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTTRANSACTIONSERVICEPAYMENT: {
        if ("layout/layout_recent_transaction_service_payment_0".equals(tag)) {
          return new RecentTransactionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction_service_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTTRANSACTIONTOPUP: {
        if ("layout/layout_recent_transaction_topup_0".equals(tag)) {
          return new LayoutRecentTransactionTopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction_topup is invalid. Received: " + tag);
      }
      // Index 204. layout_sender_number_information builds ImageTextFieldBinding.
      case  LAYOUT_LAYOUTSENDERNUMBERINFORMATION: {
        if ("layout/layout_sender_number_information_0".equals(tag)) {
          return new ImageTextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sender_number_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEPAYMENTTRANSFER: {
        if ("layout/layout_service_payment_transfer_0".equals(tag)) {
          return new TransferAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_payment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCEEDREDEEMPROMOTION: {
        if ("layout/layout_succeed_redeem_promotion_0".equals(tag)) {
          return new LayoutSucceedRedeemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_succeed_redeem_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSBIGPROMOTION: {
        if ("layout/layout_success_big_promotion_0".equals(tag)) {
          return new LayoutSuccessBigPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_big_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSBUYGAMO: {
        if ("layout/layout_success_buy_gamo_0".equals(tag)) {
          return new GamoPaymentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_buy_gamo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSBUYPROMOTIONACCOUNT: {
        if ("layout/layout_success_buy_promotion_account_0".equals(tag)) {
          return new PromotionAccountDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_buy_promotion_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSMETFONEEXCHANGEDATA: {
        if ("layout/layout_success_metfone_exchange_data_0".equals(tag)) {
          return new MetfoneServiceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_metfone_exchange_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSOPENSAVINGACCOUNT: {
        if ("layout/layout_success_open_saving_account_0".equals(tag)) {
          return new LayoutSuccessOpenSavingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_open_saving_account is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSREQUESTCASH: {
        if ("layout/layout_success_request_cash_0".equals(tag)) {
          return new LayoutSuccessRequestCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_request_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSSAVINGACCOUNTADDMONEY: {
        if ("layout/layout_success_saving_account_add_money_0".equals(tag)) {
          return new LayoutSuccessSavingAccountAddMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_saving_account_add_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSSAVINGACCOUNTFINALIZE: {
        if ("layout/layout_success_saving_account_finalize_0".equals(tag)) {
          return new LayoutSuccessSavingAccountFinalizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_saving_account_finalize is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSSERVICEPAYMENTTRANSFER: {
        if ("layout/layout_success_service_payment_transfer_0".equals(tag)) {
          return new LayoutSuccessServicePaymentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_service_payment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSTRANSACTIONCASHINBANK: {
        if ("layout/layout_success_transaction_cash_in_bank_0".equals(tag)) {
          return new LayoutSuccessTransactionCashInBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_cash_in_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSTRANSACTIONCASHOUT: {
        if ("layout/layout_success_transaction_cash_out_0".equals(tag)) {
          return new LayoutSuccessTransactionCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSTRANSACTIONEMONEYTRANSFER: {
        if ("layout/layout_success_transaction_emoney_transfer_0".equals(tag)) {
          return new LayoutSuccessTransactionEmoneyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_emoney_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSTRANSACTIONLOCALBANKTRANSFER: {
        if ("layout/layout_success_transaction_local_bank_transfer_0".equals(tag)) {
          return new LayoutSuccessTransactionLocalBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_local_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSTRANSACTIONQRCROSSBORDERTRANSFER: {
        if ("layout/layout_success_transaction_qr_crossborder_transfer_0".equals(tag)) {
          return new LayoutSuccessTransactionQrCrossborderTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_qr_crossborder_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSTRANSACTIONQRPAYMENT: {
        if ("layout/layout_success_transaction_qr_payment_0".equals(tag)) {
          return new LayoutSuccessTransactionQrPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_qr_payment is invalid. Received: " + tag);
      }
      // Index 222. The VN bank transfer success layout builds TransactionInfoBinding, while the
      // matching confirmation layout at 160 builds
      // LayoutConfirmationTransactionDetailVnBankTransferBindingImpl.
      case  LAYOUT_LAYOUTSUCCESSTRANSACTIONVNBANKTRANSFER: {
        if ("layout/layout_success_transaction_vn_bank_transfer_0".equals(tag)) {
          return new TransactionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_vn_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUCCESSTRANSFERTOPROVIDER: {
        if ("layout/layout_success_transfer_to_provider_0".equals(tag)) {
          return new TransactionReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transfer_to_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTARGETCASHININFOMATION: {
        if ("layout/layout_target_cash_in_infomation_0".equals(tag)) {
          return new LayoutTargetCashInInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_target_cash_in_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTARGETCASHOUTBYPHONEINFOMATION: {
        if ("layout/layout_target_cash_out_by_phone_infomation_0".equals(tag)) {
          return new LayoutTargetCashOutByPhoneInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_target_cash_out_by_phone_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTARGETINFORMATION: {
        if ("layout/layout_target_information_0".equals(tag)) {
          return new EditTextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_target_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTARGETTOPUPINFORMATION: {
        if ("layout/layout_target_topup_information_0".equals(tag)) {
          return new EditTextWithIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_target_topup_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTELECOMLISTVALUE: {
        if ("layout/layout_telecom_list_value_0".equals(tag)) {
          return new LayoutTelecomListValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_telecom_list_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIP: {
        if ("layout/layout_tip_0".equals(tag)) {
          return new QrTipInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPUP: {
        if ("layout/layout_topup_0".equals(tag)) {
          return new TopupConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPUPCONFIRMATION: {
        if ("layout/layout_topup_confirmation_0".equals(tag)) {
          return new LayoutTopupConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topup_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPUPSUCCESS: {
        if ("layout/layout_topup_success_0".equals(tag)) {
          return new LayoutTopupSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topup_success is invalid. Received: " + tag);
      }
      // Index 233. layout_total_amount_metfone_bill builds CurrencyEditTextBinding.
      case  LAYOUT_LAYOUTTOTALAMOUNTMETFONEBILL: {
        if ("layout/layout_total_amount_metfone_bill_0".equals(tag)) {
          return new CurrencyEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_amount_metfone_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSACTIONDETAILOLD: {
        if ("layout/layout_transaction_detail_old_0".equals(tag)) {
          return new LayoutTransactionDetailOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_detail_old is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSFER: {
        if ("layout/layout_transfer_0".equals(tag)) {
          return new TransferDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSFEREMONEY: {
        if ("layout/layout_transfer_e_money_0".equals(tag)) {
          return new TransferConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_e_money is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSFERID: {
        if ("layout/layout_transfer_id_0".equals(tag)) {
          return new LayoutTransferIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_id is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRANSFERTOVIETNAM: {
        if ("layout/layout_transfer_to_viet_nam_0".equals(tag)) {
          return new TransferFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_to_viet_nam is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPLOADIMAGE: {
        if ("layout/layout_uploadimage_0".equals(tag)) {
          return new IdCardImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_uploadimage is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWTOPLAYOUT: {
        if ("layout/new_top_layout_0".equals(tag)) {
          return new NewTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_top_layout is invalid. Received: " + tag);
      }
      // Index 241. view_card_type_selection builds DateFilterBinding.
      case  LAYOUT_VIEWCARDTYPESELECTION: {
        if ("layout/view_card_type_selection_0".equals(tag)) {
          return new DateFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCASHOUTBYCODEHEADER: {
        if ("layout/view_cashout_by_code_header_0".equals(tag)) {
          return new ViewCashoutByCodeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashout_by_code_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCASHOUTBYPHONEHEADER: {
        if ("layout/view_cashout_by_phone_header_0".equals(tag)) {
          return new CashOutByPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashout_by_phone_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCASHOUTHEADER: {
        if ("layout/view_cashout_header_0".equals(tag)) {
          return new ViewCashoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCASHOUTRECENTTRANSACTION: {
        if ("layout/view_cashout_recent_transaction_0".equals(tag)) {
          return new ViewCashoutRecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashout_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCROSSBORDERRECENTTRANSACTION: {
        if ("layout/view_crossborder_recent_transaction_0".equals(tag)) {
          return new ViewCrossborderRecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_crossborder_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCROSSBORDERTRANSACTIONHEADER: {
        if ("layout/view_crossborder_transaction_header_0".equals(tag)) {
          return new CrossBorderPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_crossborder_transaction_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCALBANKHEADER: {
        if ("layout/view_local_bank_header_0".equals(tag)) {
          return new LocalBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_local_bank_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCALBANKRECENTTRANSACTION: {
        if ("layout/view_local_bank_recent_transaction_0".equals(tag)) {
          return new RecentTransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_local_bank_recent_transaction is invalid. Received: " + tag);
      }
      // Index 250, the last case of this group, since (250 - 1) / 50 = 4.
      case  LAYOUT_VIEWMENUTRANSFERITEM: {
        if ("layout/view_menu_transfer_item_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_transfer_item is invalid. Received: " + tag);
      }
    }
    // Null for indices outside 201 to 250.
    return null;
  }

  /**
   * Indices 251 to 261, reached when (index - 1) / 50 = 5. This is the only group with fewer than
   * fifty cases. A new index from 262 to 300 would need its case added here, because the group
   * value stays 5.
   */
  private final ViewDataBinding createBindingsForLayouts251To261(DataBindingComponent component,
      View view, int headerTagIndex, Object tag) {
    switch(headerTagIndex) {
      // Index 251. view_metfone_header builds MetfoneBillPaymentActivityBindingImpl.
      case  LAYOUT_VIEWMETFONEHEADER: {
        if ("layout/view_metfone_header_0".equals(tag)) {
          return new MetfoneBillPaymentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_metfone_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMETFONERECENTTRANSACTION: {
        if ("layout/view_metfone_recent_transaction_0".equals(tag)) {
          return new RecentTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_metfone_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERHEADER: {
        if ("layout/view_provider_header_0".equals(tag)) {
          return new ViewProviderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_provider_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECENTTRANSACTIONDELETE: {
        if ("layout/view_recent_transaction_delete_0".equals(tag)) {
          return new ViewRecentTransactionDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_transaction_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECENTTRANSACTIONFAVORITE: {
        if ("layout/view_recent_transaction_favorite_0".equals(tag)) {
          return new TransactionFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_transaction_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREQUESTCASHHEADER: {
        if ("layout/view_request_cash_header_0".equals(tag)) {
          return new WithdrawFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_cash_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAVEASTEMPLATE: {
        if ("layout/view_save_as_template_0".equals(tag)) {
          return new WithdrawActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_save_as_template is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAVEASTEMPLATETOPUP: {
        if ("layout/view_save_as_template_topup_0".equals(tag)) {
          return new TransactionActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_save_as_template_topup is invalid. Received: " + tag);
      }
      // Index 259. view_save_template builds ServiceWidgetBinding, while view_save_as_template at
      // 257 builds WithdrawActionBinding.
      case  LAYOUT_VIEWSAVETEMPLATE: {
        if ("layout/view_save_template_0".equals(tag)) {
          return new ServiceWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_save_template is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIETNAMRECENTTRANSACTION: {
        if ("layout/view_vietnam_recent_transaction_0".equals(tag)) {
          return new ViewVietnamRecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vietnam_recent_transaction is invalid. Received: " + tag);
      }
      // Index 261, the highest index in the table. view_vietnam_transaction_header builds
      // VietnamBankBinding.
      case  LAYOUT_VIEWVIETNAMTRANSACTIONHEADER: {
        if ("layout/view_vietnam_transaction_header_0".equals(tag)) {
          return new VietnamBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vietnam_transaction_header is invalid. Received: " + tag);
      }
    }
    // Null for indices outside 251 to 261.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. Any null this method returns means this mapper
   * has no binding for layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resolves the resource id to a local index. Ids that were never put into the table come back
    // as 0.
    int headerTagIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips ids this mapper does not know. Only positive indices, 1 to 261, go on to the tag check
    // and group dispatch.
    if (headerTagIndex > 0) {
      // The tag is read only for known layouts, so a view from a layout outside this mapper is
      // never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
      // Uses RuntimeException here and IllegalArgumentException in the range methods, so a missing
      // tag and a wrong tag give different exception types.
      throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 by separate methods.
      switch((headerTagIndex - 1) / 50) {
        // Worked routing: index 1 gives (1 - 1) / 50 = 0, index 50 gives 49 / 50 = 0, and index 51
        // gives 50 / 50 = 1. Each group therefore spans fifty consecutive indices starting at a
        // multiple of fifty plus one.
        case 0: {
          return createBindingsForLayouts1To50(component, view, headerTagIndex, tag);
        }
        case 1: {
          return createBindingsForLayouts51To100(component, view, headerTagIndex, tag);
        }
        case 2: {
          return createBindingsForLayouts101To150(component, view, headerTagIndex, tag);
        }
        case 3: {
          return createBindingsForLayouts151To200(component, view, headerTagIndex, tag);
        }
        case 4: {
          return createBindingsForLayouts201To250(component, view, headerTagIndex, tag);
        }
        // Index 261 gives (261 - 1) / 50 = 5, the highest group value any current index produces.
        case 5: {
          return createBindingsForLayouts251To261(component, view, headerTagIndex, tag);
        }
      }
    }
    // Reached when the index is 0, or when the group value has no case. In the second situation
    // the tag has already been checked but no binding is built.
    return null;
  }

  /**
   * Overload for several root views inflated from one layout. Every path ends in null, so this
   * mapper builds no binding from a view array. Its only effect is the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, where 0 marks an id this mapper does not
    // know.
    int headerTagIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (headerTagIndex > 0) {
      // Only the first view's tag is checked. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
      throw new RuntimeException("view must have a tag");
      }
    }
    // Returned even when the layout is known and the tag is present.
    return null;
  }

  /**
   * Reverse lookup from a tag literal such as "layout/activity_about_us_0" to its R.layout id. 0
   * means this mapper does not know the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagMap is touched, so that class's static initializer does
    // not run for it.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagMap triggers its static initializer, under the Java
    // class-initialisation rules. The tag-to-id map is therefore built only when getLayoutId is
    // first called with a non-null tag.
    Integer tmpVal = LayoutTagMap.LAYOUT_ID_BY_TAG.get(tag);
    // Unboxes the found Integer. A missing key gives 0, for example "layout/unknown_0" gives 0,
    // and R.layout.activity_about_us comes back for its own literal.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a BR id; several names share some ids, and then any one of them is returned.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields returns the public fields of BR, and getInt(null) reads each one as a static int.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // The first field whose value equals localId wins.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException ignored) {
      }
    }
    // No public field of BR holds localId.
    return null;
  }

  /**
   * Lists the other mappers this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the androidx base-adapters mapper. A new instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the tag-to-id table. Its static initializer runs only on first use, so apps
   * that never call getLayoutId do not build this map.
   */
  private static class LayoutTagMap {
    /**
     * Initial capacity 261 with HashMap's default load factor of 0.75 rounds the table up to 512
     * buckets, with a resize threshold of 384. All 261 entries therefore fit without rehashing.
     */
    final static HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(261);

    static {
      // Keys are the same literals the range methods compare against, one per layout. Values are
      // the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP turns into local indices, so getLayoutId
      // followed by getDataBinder leads back to the case for this very tag.
      LAYOUT_ID_BY_TAG.put("layout/activity_about_us_0", R.layout.activity_about_us);
      LAYOUT_ID_BY_TAG.put("layout/activity_big_promotion_0", R.layout.activity_big_promotion);
      LAYOUT_ID_BY_TAG.put("layout/activity_cash_out_0", R.layout.activity_cash_out);
      LAYOUT_ID_BY_TAG.put("layout/activity_cash_out_v2_0", R.layout.activity_cash_out_v2);
      LAYOUT_ID_BY_TAG.put("layout/activity_change_device_0", R.layout.activity_change_device);
      LAYOUT_ID_BY_TAG.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      LAYOUT_ID_BY_TAG.put("layout/activity_change_pin_account_0", R.layout.activity_change_pin_account);
      LAYOUT_ID_BY_TAG.put("layout/activity_confirm_pin_0", R.layout.activity_confirm_pin);
      LAYOUT_ID_BY_TAG.put("layout/activity_create_feed_back_0", R.layout.activity_create_feed_back);
      LAYOUT_ID_BY_TAG.put("layout/activity_crossborder_transfer_0", R.layout.activity_crossborder_transfer);
      LAYOUT_ID_BY_TAG.put("layout/activity_customer_cash_in_0", R.layout.activity_customer_cash_in);
      LAYOUT_ID_BY_TAG.put("layout/activity_customer_cash_out_0", R.layout.activity_customer_cash_out);
      LAYOUT_ID_BY_TAG.put("layout/activity_emoney_transfer_0", R.layout.activity_emoney_transfer);
      LAYOUT_ID_BY_TAG.put("layout/activity_esaving_0", R.layout.activity_esaving);
      LAYOUT_ID_BY_TAG.put("layout/activity_esaving_information_0", R.layout.activity_esaving_information);
      LAYOUT_ID_BY_TAG.put("layout/activity_esaving_intro_0", R.layout.activity_esaving_intro);
      LAYOUT_ID_BY_TAG.put("layout/activity_esaving_term_of_use_0", R.layout.activity_esaving_term_of_use);
      LAYOUT_ID_BY_TAG.put("layout/activity_exchange_data_detail_0", R.layout.activity_exchange_data_detail);
      LAYOUT_ID_BY_TAG.put("layout/activity_exchange_money_0", R.layout.activity_exchange_money);
      LAYOUT_ID_BY_TAG.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      LAYOUT_ID_BY_TAG.put("layout/activity_feed_back_sent_0", R.layout.activity_feed_back_sent);
      LAYOUT_ID_BY_TAG.put("layout/activity_forgot_pin_0", R.layout.activity_forgot_pin);
      LAYOUT_ID_BY_TAG.put("layout/activity_frequently_0", R.layout.activity_frequently);
      LAYOUT_ID_BY_TAG.put("layout/activity_game_list_0", R.layout.activity_game_list);
      LAYOUT_ID_BY_TAG.put("layout/activity_gamo_0", R.layout.activity_gamo);
      LAYOUT_ID_BY_TAG.put("layout/activity_guideline_0", R.layout.activity_guideline);
      LAYOUT_ID_BY_TAG.put("layout/activity_language_0", R.layout.activity_language);
      LAYOUT_ID_BY_TAG.put("layout/activity_link_qr_0", R.layout.activity_link_qr);
      LAYOUT_ID_BY_TAG.put("layout/activity_local_bank_transfer_0", R.layout.activity_local_bank_transfer);
      LAYOUT_ID_BY_TAG.put("layout/activity_metfone_exchange_data_0", R.layout.activity_metfone_exchange_data);
      LAYOUT_ID_BY_TAG.put("layout/activity_metfonebillpayment_0", R.layout.activity_metfonebillpayment);
      LAYOUT_ID_BY_TAG.put("layout/activity_my_qr_0", R.layout.activity_my_qr);
      LAYOUT_ID_BY_TAG.put("layout/activity_nearby_agents_0", R.layout.activity_nearby_agents);
      LAYOUT_ID_BY_TAG.put("layout/activity_new_account_0", R.layout.activity_new_account);
      LAYOUT_ID_BY_TAG.put("layout/activity_new_detail_0", R.layout.activity_new_detail);
      LAYOUT_ID_BY_TAG.put("layout/activity_open_saving_account_0", R.layout.activity_open_saving_account);
      LAYOUT_ID_BY_TAG.put("layout/activity_pincode_0", R.layout.activity_pincode);
      LAYOUT_ID_BY_TAG.put("layout/activity_printer_configuration_0", R.layout.activity_printer_configuration);
      LAYOUT_ID_BY_TAG.put("layout/activity_promotion_account_0", R.layout.activity_promotion_account);
      LAYOUT_ID_BY_TAG.put("layout/activity_promotion_account_history_0", R.layout.activity_promotion_account_history);
      LAYOUT_ID_BY_TAG.put("layout/activity_provider_transfer_0", R.layout.activity_provider_transfer);
      LAYOUT_ID_BY_TAG.put("layout/activity_qr_payment_0", R.layout.activity_qr_payment);
      LAYOUT_ID_BY_TAG.put("layout/activity_qr_payment_information_0", R.layout.activity_qr_payment_information);
      LAYOUT_ID_BY_TAG.put("layout/activity_redeem_promotion_0", R.layout.activity_redeem_promotion);
      LAYOUT_ID_BY_TAG.put("layout/activity_saving_account_add_money_0", R.layout.activity_saving_account_add_money);
      LAYOUT_ID_BY_TAG.put("layout/activity_saving_account_information_0", R.layout.activity_saving_account_information);
      LAYOUT_ID_BY_TAG.put("layout/activity_services_payment_0", R.layout.activity_services_payment);
      LAYOUT_ID_BY_TAG.put("layout/activity_support_0", R.layout.activity_support);
      LAYOUT_ID_BY_TAG.put("layout/activity_term_of_use_0", R.layout.activity_term_of_use);
      LAYOUT_ID_BY_TAG.put("layout/activity_topup_0", R.layout.activity_topup);
      LAYOUT_ID_BY_TAG.put("layout/activity_transaction_history_detail_0", R.layout.activity_transaction_history_detail);
      LAYOUT_ID_BY_TAG.put("layout/activity_transfer_menu_0", R.layout.activity_transfer_menu);
      LAYOUT_ID_BY_TAG.put("layout/activity_transfer_viet_nam_sub_menu_0", R.layout.activity_transfer_viet_nam_sub_menu);
      LAYOUT_ID_BY_TAG.put("layout/activity_upgradeaccount_0", R.layout.activity_upgradeaccount);
      LAYOUT_ID_BY_TAG.put("layout/activity_verify_0", R.layout.activity_verify);
      LAYOUT_ID_BY_TAG.put("layout/activity_vietnam_transfer_0", R.layout.activity_vietnam_transfer);
      LAYOUT_ID_BY_TAG.put("layout/activity_withdraw_money_0", R.layout.activity_withdraw_money);
      LAYOUT_ID_BY_TAG.put("layout/dialog_date_filter_options_transaction_history_0", R.layout.dialog_date_filter_options_transaction_history);
      LAYOUT_ID_BY_TAG.put("layout/dialog_date_range_picker_0", R.layout.dialog_date_range_picker);
      LAYOUT_ID_BY_TAG.put("layout/dialog_fragment_pin_code_confirmation_0", R.layout.dialog_fragment_pin_code_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/dialog_interest_type_0", R.layout.dialog_interest_type);
      LAYOUT_ID_BY_TAG.put("layout/emoney_services_0", R.layout.emoney_services);
      LAYOUT_ID_BY_TAG.put("layout/feed_back_item_0", R.layout.feed_back_item);
      LAYOUT_ID_BY_TAG.put("layout/feed_back_sent_item_0", R.layout.feed_back_sent_item);
      LAYOUT_ID_BY_TAG.put("layout/fragment_cash_out_by_code_0", R.layout.fragment_cash_out_by_code);
      LAYOUT_ID_BY_TAG.put("layout/fragment_cash_out_by_phone_0", R.layout.fragment_cash_out_by_phone);
      LAYOUT_ID_BY_TAG.put("layout/fragment_common_confirmation_0", R.layout.fragment_common_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/fragment_common_success_0", R.layout.fragment_common_success);
      LAYOUT_ID_BY_TAG.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/fragment_crossborder_transaction_0", R.layout.fragment_crossborder_transaction);
      LAYOUT_ID_BY_TAG.put("layout/fragment_esaving_recent_transactions_0", R.layout.fragment_esaving_recent_transactions);
      LAYOUT_ID_BY_TAG.put("layout/fragment_explore_0", R.layout.fragment_explore);
      LAYOUT_ID_BY_TAG.put("layout/fragment_link_qr_success_0", R.layout.fragment_link_qr_success);
      LAYOUT_ID_BY_TAG.put("layout/fragment_local_bank_transaction_0", R.layout.fragment_local_bank_transaction);
      LAYOUT_ID_BY_TAG.put("layout/fragment_payment_service_0", R.layout.fragment_payment_service);
      LAYOUT_ID_BY_TAG.put("layout/fragment_provider_transaction_0", R.layout.fragment_provider_transaction);
      LAYOUT_ID_BY_TAG.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
      LAYOUT_ID_BY_TAG.put("layout/fragment_saving_account_confirmation_0", R.layout.fragment_saving_account_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/fragment_saving_account_successfully_0", R.layout.fragment_saving_account_successfully);
      LAYOUT_ID_BY_TAG.put("layout/fragment_service_payment_confirmation_0", R.layout.fragment_service_payment_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/fragment_signup_0", R.layout.fragment_signup);
      LAYOUT_ID_BY_TAG.put("layout/fragment_success_transaction_0", R.layout.fragment_success_transaction);
      LAYOUT_ID_BY_TAG.put("layout/fragment_topup_confirm_0", R.layout.fragment_topup_confirm);
      LAYOUT_ID_BY_TAG.put("layout/fragment_topup_success_0", R.layout.fragment_topup_success);
      LAYOUT_ID_BY_TAG.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      LAYOUT_ID_BY_TAG.put("layout/fragment_vietnam_transaction_0", R.layout.fragment_vietnam_transaction);
      LAYOUT_ID_BY_TAG.put("layout/fragment_vietnam_transfer_menu_0", R.layout.fragment_vietnam_transfer_menu);
      LAYOUT_ID_BY_TAG.put("layout/fragment_withdraw_cash_out_0", R.layout.fragment_withdraw_cash_out);
      LAYOUT_ID_BY_TAG.put("layout/fragment_withdraw_request_cash_0", R.layout.fragment_withdraw_request_cash);
      LAYOUT_ID_BY_TAG.put("layout/group_item_metfone_exchange_data_0", R.layout.group_item_metfone_exchange_data);
      LAYOUT_ID_BY_TAG.put("layout/group_item_promotion_account_0", R.layout.group_item_promotion_account);
      LAYOUT_ID_BY_TAG.put("layout/item_auto_print_0", R.layout.item_auto_print);
      LAYOUT_ID_BY_TAG.put("layout/item_big_divider_line_0", R.layout.item_big_divider_line);
      LAYOUT_ID_BY_TAG.put("layout/item_cash_out_recent_transaction_0", R.layout.item_cash_out_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/item_customer_cash_header_0", R.layout.item_customer_cash_header);
      LAYOUT_ID_BY_TAG.put("layout/item_customer_cash_in_recent_transaction_0", R.layout.item_customer_cash_in_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/item_customer_cash_out_header_0", R.layout.item_customer_cash_out_header);
      LAYOUT_ID_BY_TAG.put("layout/item_device_print_0", R.layout.item_device_print);
      LAYOUT_ID_BY_TAG.put("layout/item_divider_line_0", R.layout.item_divider_line);
      // The key ends in _2_0. The _2 comes from the layout name item_divider_line_2, and _0 is the
      // suffix every literal here carries.
      LAYOUT_ID_BY_TAG.put("layout/item_divider_line_2_0", R.layout.item_divider_line_2);
      LAYOUT_ID_BY_TAG.put("layout/item_emoney_transfer_header_0", R.layout.item_emoney_transfer_header);
      LAYOUT_ID_BY_TAG.put("layout/item_emoney_transfer_recent_transaction_0", R.layout.item_emoney_transfer_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/item_exchange_money_header_0", R.layout.item_exchange_money_header);
      LAYOUT_ID_BY_TAG.put("layout/item_exchange_money_recent_transaction_0", R.layout.item_exchange_money_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/item_gamo_card_0", R.layout.item_gamo_card);
      LAYOUT_ID_BY_TAG.put("layout/item_header_date_history_promotion_account_0", R.layout.item_header_date_history_promotion_account);
      LAYOUT_ID_BY_TAG.put("layout/item_info_line_0", R.layout.item_info_line);
      LAYOUT_ID_BY_TAG.put("layout/item_info_line_history_0", R.layout.item_info_line_history);
      LAYOUT_ID_BY_TAG.put("layout/item_interest_rate_0", R.layout.item_interest_rate);
      LAYOUT_ID_BY_TAG.put("layout/item_keypad_0", R.layout.item_keypad);
      LAYOUT_ID_BY_TAG.put("layout/item_local_bank_0", R.layout.item_local_bank);
      LAYOUT_ID_BY_TAG.put("layout/item_local_bank_header_0", R.layout.item_local_bank_header);
      LAYOUT_ID_BY_TAG.put("layout/item_medium_divider_line_0", R.layout.item_medium_divider_line);
      LAYOUT_ID_BY_TAG.put("layout/item_metfone_exchange_data_0", R.layout.item_metfone_exchange_data);
      LAYOUT_ID_BY_TAG.put("layout/item_metfonebillpayment_extras_0", R.layout.item_metfonebillpayment_extras);
      LAYOUT_ID_BY_TAG.put("layout/item_metfontbillpayment_footer_0", R.layout.item_metfontbillpayment_footer);
      LAYOUT_ID_BY_TAG.put("layout/item_new_0", R.layout.item_new);
      LAYOUT_ID_BY_TAG.put("layout/item_pincode_header_0", R.layout.item_pincode_header);
      LAYOUT_ID_BY_TAG.put("layout/item_pincode_recent_transaction_0", R.layout.item_pincode_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/item_promotion_account_0", R.layout.item_promotion_account);
      LAYOUT_ID_BY_TAG.put("layout/item_promotion_account_history_0", R.layout.item_promotion_account_history);
      LAYOUT_ID_BY_TAG.put("layout/item_provider_0", R.layout.item_provider);
      LAYOUT_ID_BY_TAG.put("layout/item_provider_header_0", R.layout.item_provider_header);
      LAYOUT_ID_BY_TAG.put("layout/item_roll_over_type_0", R.layout.item_roll_over_type);
      LAYOUT_ID_BY_TAG.put("layout/item_saving_account_0", R.layout.item_saving_account);
      LAYOUT_ID_BY_TAG.put("layout/item_saving_account_recent_transactions_0", R.layout.item_saving_account_recent_transactions);
      LAYOUT_ID_BY_TAG.put("layout/item_service_payment_header_0", R.layout.item_service_payment_header);
      LAYOUT_ID_BY_TAG.put("layout/item_service_payment_recent_transaction_0", R.layout.item_service_payment_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/item_services_payment_item_0", R.layout.item_services_payment_item);
      LAYOUT_ID_BY_TAG.put("layout/item_telecom_0", R.layout.item_telecom);
      LAYOUT_ID_BY_TAG.put("layout/item_telecom_value_0", R.layout.item_telecom_value);
      LAYOUT_ID_BY_TAG.put("layout/item_topup_header_0", R.layout.item_topup_header);
      LAYOUT_ID_BY_TAG.put("layout/item_topup_recent_transaction_0", R.layout.item_topup_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      LAYOUT_ID_BY_TAG.put("layout/item_vietnam_bank_0", R.layout.item_vietnam_bank);
      LAYOUT_ID_BY_TAG.put("layout/item_vietnam_bank_header_0", R.layout.item_vietnam_bank_header);
      LAYOUT_ID_BY_TAG.put("layout/layout_account_info_type_0", R.layout.layout_account_info_type);
      LAYOUT_ID_BY_TAG.put("layout/layout_account_withdraw_toolbar_0", R.layout.layout_account_withdraw_toolbar);
      LAYOUT_ID_BY_TAG.put("layout/layout_agents_nearby_info_0", R.layout.layout_agents_nearby_info);
      LAYOUT_ID_BY_TAG.put("layout/layout_common_service_toolbar_0", R.layout.layout_common_service_toolbar);
      LAYOUT_ID_BY_TAG.put("layout/layout_common_service_toolbar_new_0", R.layout.layout_common_service_toolbar_new);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirm_open_saving_account_0", R.layout.layout_confirm_open_saving_account);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirm_saving_account_add_money_0", R.layout.layout_confirm_saving_account_add_money);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirm_saving_account_finalize_0", R.layout.layout_confirm_saving_account_finalize);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_bigpromotion_0", R.layout.layout_confirmation_bigpromotion);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_buy_gamo_0", R.layout.layout_confirmation_buy_gamo);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_buy_promotion_account_0", R.layout.layout_confirmation_buy_promotion_account);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_metfone_exchange_data_0", R.layout.layout_confirmation_metfone_exchange_data);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_new_emoney_account_0", R.layout.layout_confirmation_new_emoney_account);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_redeem_promotion_0", R.layout.layout_confirmation_redeem_promotion);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_request_cash_0", R.layout.layout_confirmation_request_cash);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_service_payment_detail_0", R.layout.layout_confirmation_service_payment_detail);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_service_payment_detail_transfer_0", R.layout.layout_confirmation_service_payment_detail_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_transaction_detail_cash_in_bank_0", R.layout.layout_confirmation_transaction_detail_cash_in_bank);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_transaction_detail_cash_out_0", R.layout.layout_confirmation_transaction_detail_cash_out);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_transaction_detail_emoney_transfer_0", R.layout.layout_confirmation_transaction_detail_emoney_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_transaction_detail_local_bank_transfer_0", R.layout.layout_confirmation_transaction_detail_local_bank_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_transaction_detail_qr_crossborder_payment_0", R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_transaction_detail_qr_payment_0", R.layout.layout_confirmation_transaction_detail_qr_payment);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_transaction_detail_vn_bank_transfer_0", R.layout.layout_confirmation_transaction_detail_vn_bank_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_transfer_to_provider_0", R.layout.layout_confirmation_transfer_to_provider);
      LAYOUT_ID_BY_TAG.put("layout/layout_confirmation_upgrade_customer_0", R.layout.layout_confirmation_upgrade_customer);
      LAYOUT_ID_BY_TAG.put("layout/layout_content_0", R.layout.layout_content);
      LAYOUT_ID_BY_TAG.put("layout/layout_currency_0", R.layout.layout_currency);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_0", R.layout.layout_customer_cash);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_in_confirmation_0", R.layout.layout_customer_cash_in_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_in_success_0", R.layout.layout_customer_cash_in_success);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_out_0", R.layout.layout_customer_cash_out);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_out_by_phone_0", R.layout.layout_customer_cash_out_by_phone);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_out_by_phone_confirmation_0", R.layout.layout_customer_cash_out_by_phone_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_out_by_phone_success_0", R.layout.layout_customer_cash_out_by_phone_success);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_out_confirmation_0", R.layout.layout_customer_cash_out_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cash_out_success_0", R.layout.layout_customer_cash_out_success);
      // The key keeps the spelling cashs. It must stay identical to the literal at index 174 in
      // createBindingsForLayouts151To200.
      LAYOUT_ID_BY_TAG.put("layout/layout_customer_cashs_out_0", R.layout.layout_customer_cashs_out);
      LAYOUT_ID_BY_TAG.put("layout/layout_dob_0", R.layout.layout_dob);
      LAYOUT_ID_BY_TAG.put("layout/layout_exchange_money_0", R.layout.layout_exchange_money);
      LAYOUT_ID_BY_TAG.put("layout/layout_exchange_money_confirmation_0", R.layout.layout_exchange_money_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/layout_exchange_money_success_0", R.layout.layout_exchange_money_success);
      LAYOUT_ID_BY_TAG.put("layout/layout_face_value_money_0", R.layout.layout_face_value_money);
      LAYOUT_ID_BY_TAG.put("layout/layout_fullname_0", R.layout.layout_fullname);
      LAYOUT_ID_BY_TAG.put("layout/layout_game_item_0", R.layout.layout_game_item);
      LAYOUT_ID_BY_TAG.put("layout/layout_gamo_serial_pin_0", R.layout.layout_gamo_serial_pin);
      LAYOUT_ID_BY_TAG.put("layout/layout_gender_0", R.layout.layout_gender);
      LAYOUT_ID_BY_TAG.put("layout/layout_idnumber_0", R.layout.layout_idnumber);
      LAYOUT_ID_BY_TAG.put("layout/layout_imageview_slider_0", R.layout.layout_imageview_slider);
      LAYOUT_ID_BY_TAG.put("layout/layout_metfone_bill_payment_confirmation_0", R.layout.layout_metfone_bill_payment_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/layout_metfone_bill_payment_success_0", R.layout.layout_metfone_bill_payment_success);
      LAYOUT_ID_BY_TAG.put("layout/layout_metfonebillpayment_0", R.layout.layout_metfonebillpayment);
      LAYOUT_ID_BY_TAG.put("layout/layout_metfonebillpayment_extra_0", R.layout.layout_metfonebillpayment_extra);
      LAYOUT_ID_BY_TAG.put("layout/layout_money_amount_0", R.layout.layout_money_amount);
      LAYOUT_ID_BY_TAG.put("layout/layout_name_0", R.layout.layout_name);
      LAYOUT_ID_BY_TAG.put("layout/layout_otp_confirmation_0", R.layout.layout_otp_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/layout_pincode_0", R.layout.layout_pincode);
      LAYOUT_ID_BY_TAG.put("layout/layout_pincode_confirmation_0", R.layout.layout_pincode_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/layout_pincode_network_0", R.layout.layout_pincode_network);
      LAYOUT_ID_BY_TAG.put("layout/layout_pincode_success_0", R.layout.layout_pincode_success);
      LAYOUT_ID_BY_TAG.put("layout/layout_print_agent_0", R.layout.layout_print_agent);
      LAYOUT_ID_BY_TAG.put("layout/layout_private_code_0", R.layout.layout_private_code);
      LAYOUT_ID_BY_TAG.put("layout/layout_recent_transaction_0", R.layout.layout_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/layout_recent_transaction_exchange_money_0", R.layout.layout_recent_transaction_exchange_money);
      LAYOUT_ID_BY_TAG.put("layout/layout_recent_transaction_pincode_0", R.layout.layout_recent_transaction_pincode);
      LAYOUT_ID_BY_TAG.put("layout/layout_recent_transaction_service_payment_0", R.layout.layout_recent_transaction_service_payment);
      LAYOUT_ID_BY_TAG.put("layout/layout_recent_transaction_topup_0", R.layout.layout_recent_transaction_topup);
      LAYOUT_ID_BY_TAG.put("layout/layout_sender_number_information_0", R.layout.layout_sender_number_information);
      LAYOUT_ID_BY_TAG.put("layout/layout_service_payment_transfer_0", R.layout.layout_service_payment_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_succeed_redeem_promotion_0", R.layout.layout_succeed_redeem_promotion);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_big_promotion_0", R.layout.layout_success_big_promotion);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_buy_gamo_0", R.layout.layout_success_buy_gamo);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_buy_promotion_account_0", R.layout.layout_success_buy_promotion_account);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_metfone_exchange_data_0", R.layout.layout_success_metfone_exchange_data);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_open_saving_account_0", R.layout.layout_success_open_saving_account);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_request_cash_0", R.layout.layout_success_request_cash);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_saving_account_add_money_0", R.layout.layout_success_saving_account_add_money);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_saving_account_finalize_0", R.layout.layout_success_saving_account_finalize);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_service_payment_transfer_0", R.layout.layout_success_service_payment_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_transaction_cash_in_bank_0", R.layout.layout_success_transaction_cash_in_bank);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_transaction_cash_out_0", R.layout.layout_success_transaction_cash_out);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_transaction_emoney_transfer_0", R.layout.layout_success_transaction_emoney_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_transaction_local_bank_transfer_0", R.layout.layout_success_transaction_local_bank_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_transaction_qr_crossborder_transfer_0", R.layout.layout_success_transaction_qr_crossborder_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_transaction_qr_payment_0", R.layout.layout_success_transaction_qr_payment);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_transaction_vn_bank_transfer_0", R.layout.layout_success_transaction_vn_bank_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_success_transfer_to_provider_0", R.layout.layout_success_transfer_to_provider);
      LAYOUT_ID_BY_TAG.put("layout/layout_target_cash_in_infomation_0", R.layout.layout_target_cash_in_infomation);
      LAYOUT_ID_BY_TAG.put("layout/layout_target_cash_out_by_phone_infomation_0", R.layout.layout_target_cash_out_by_phone_infomation);
      LAYOUT_ID_BY_TAG.put("layout/layout_target_information_0", R.layout.layout_target_information);
      LAYOUT_ID_BY_TAG.put("layout/layout_target_topup_information_0", R.layout.layout_target_topup_information);
      LAYOUT_ID_BY_TAG.put("layout/layout_telecom_list_value_0", R.layout.layout_telecom_list_value);
      LAYOUT_ID_BY_TAG.put("layout/layout_tip_0", R.layout.layout_tip);
      LAYOUT_ID_BY_TAG.put("layout/layout_topup_0", R.layout.layout_topup);
      LAYOUT_ID_BY_TAG.put("layout/layout_topup_confirmation_0", R.layout.layout_topup_confirmation);
      LAYOUT_ID_BY_TAG.put("layout/layout_topup_success_0", R.layout.layout_topup_success);
      LAYOUT_ID_BY_TAG.put("layout/layout_total_amount_metfone_bill_0", R.layout.layout_total_amount_metfone_bill);
      LAYOUT_ID_BY_TAG.put("layout/layout_transaction_detail_old_0", R.layout.layout_transaction_detail_old);
      LAYOUT_ID_BY_TAG.put("layout/layout_transfer_0", R.layout.layout_transfer);
      LAYOUT_ID_BY_TAG.put("layout/layout_transfer_e_money_0", R.layout.layout_transfer_e_money);
      LAYOUT_ID_BY_TAG.put("layout/layout_transfer_id_0", R.layout.layout_transfer_id);
      LAYOUT_ID_BY_TAG.put("layout/layout_transfer_to_viet_nam_0", R.layout.layout_transfer_to_viet_nam);
      LAYOUT_ID_BY_TAG.put("layout/layout_uploadimage_0", R.layout.layout_uploadimage);
      LAYOUT_ID_BY_TAG.put("layout/new_top_layout_0", R.layout.new_top_layout);
      LAYOUT_ID_BY_TAG.put("layout/view_card_type_selection_0", R.layout.view_card_type_selection);
      LAYOUT_ID_BY_TAG.put("layout/view_cashout_by_code_header_0", R.layout.view_cashout_by_code_header);
      LAYOUT_ID_BY_TAG.put("layout/view_cashout_by_phone_header_0", R.layout.view_cashout_by_phone_header);
      LAYOUT_ID_BY_TAG.put("layout/view_cashout_header_0", R.layout.view_cashout_header);
      LAYOUT_ID_BY_TAG.put("layout/view_cashout_recent_transaction_0", R.layout.view_cashout_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/view_crossborder_recent_transaction_0", R.layout.view_crossborder_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/view_crossborder_transaction_header_0", R.layout.view_crossborder_transaction_header);
      LAYOUT_ID_BY_TAG.put("layout/view_local_bank_header_0", R.layout.view_local_bank_header);
      LAYOUT_ID_BY_TAG.put("layout/view_local_bank_recent_transaction_0", R.layout.view_local_bank_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/view_menu_transfer_item_0", R.layout.view_menu_transfer_item);
      LAYOUT_ID_BY_TAG.put("layout/view_metfone_header_0", R.layout.view_metfone_header);
      LAYOUT_ID_BY_TAG.put("layout/view_metfone_recent_transaction_0", R.layout.view_metfone_recent_transaction);
      LAYOUT_ID_BY_TAG.put("layout/view_provider_header_0", R.layout.view_provider_header);
      LAYOUT_ID_BY_TAG.put("layout/view_recent_transaction_delete_0", R.layout.view_recent_transaction_delete);
      LAYOUT_ID_BY_TAG.put("layout/view_recent_transaction_favorite_0", R.layout.view_recent_transaction_favorite);
      LAYOUT_ID_BY_TAG.put("layout/view_request_cash_header_0", R.layout.view_request_cash_header);
      LAYOUT_ID_BY_TAG.put("layout/view_save_as_template_0", R.layout.view_save_as_template);
      LAYOUT_ID_BY_TAG.put("layout/view_save_as_template_topup_0", R.layout.view_save_as_template_topup);
      LAYOUT_ID_BY_TAG.put("layout/view_save_template_0", R.layout.view_save_template);
      LAYOUT_ID_BY_TAG.put("layout/view_vietnam_recent_transaction_0", R.layout.view_vietnam_recent_transaction);
      // Last of the 261 entries, matching the highest local index and the capacity passed to the
      // HashMap.
      LAYOUT_ID_BY_TAG.put("layout/view_vietnam_transaction_header_0", R.layout.view_vietnam_transaction_header);
    }
  }
}
