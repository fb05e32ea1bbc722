/*
 * Drives the agent home screen: it inflates the layout, wires six menu grids, a promotion banner
 * and quick-action buttons to navigation, and renders what HomePresenter reports back through the
 * HomeView callbacks. Requests go out as presenter.loadHome, loadBalance and
 * loadUnreadNotifications, triggered from setupViews, onActivityCreated, swipe-to-refresh and the
 * balance icon, and results come back through showHome, showBalance and showUnreadNotification.
 * showHome caches the telecom map that top-up and PIN-code navigation read later, and
 * presenter.homeResponse supplies the app configs passed to several destinations. The unread-count
 * receiver is registered in onResume and removed in onPause, so broadcast badge updates only
 * arrive while the fragment is resumed.
 */
package com.jalrolix.vtt.vn.emoneyagent.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneyagent.EmoneyApplication
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.AppVersionUpgrade
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BalanceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.UnreadNotificationResponse
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.CommingSoonActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.util.helper.formatBadgeCount
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CustomerCashOutV2Activity
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.game.GameListActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.home.group.BillItemAdapter
import com.jalrolix.vtt.vn.emoneyagent.home.group.CardItemAdapter
import com.jalrolix.vtt.vn.emoneyagent.home.group.GroupAdapter
import com.jalrolix.vtt.vn.emoneyagent.home.group.HotPromotionBanner
import com.jalrolix.vtt.vn.emoneyagent.home.group.OnPromotionClickListener
import com.jalrolix.vtt.vn.emoneyagent.home.group.ServiceItemAdapter
import com.jalrolix.vtt.vn.emoneyagent.home.group.ShopItemAdapter
import com.jalrolix.vtt.vn.emoneyagent.home.group.TransferItemAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneyagent.feature.home.handle.SubMenuHandler_ViewBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingIntroActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferVietNamSubMenuActivity
import com.jalrolix.vtt.vn.emoneyagent.home.group.model.GameCardItem
import com.jalrolix.vtt.vn.emoneyagent.home.group.model.HomeAction
import com.jalrolix.vtt.vn.emoneyagent.home.group.model.PaymentService
import com.jalrolix.vtt.vn.emoneyagent.home.group.model.PromotionItem
import com.jalrolix.vtt.vn.emoneyagent.home.group.model.ServiceMenu
import com.jalrolix.vtt.vn.emoneyagent.home.group.model.TransferType
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationActivity2
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion.RedeemPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.TransactionHistoryDetailActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.util.extension.loadImage
import com.jalrolix.vtt.vn.emoneyagent.util.extension.runOnUiThread
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL
import com.jalrolix.vtt.vn.emoneyagent.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseFragment(), HomeView,
    SubMenuHandler.Listener, SwipeRefreshLayout.OnRefreshListener,
    OnPromotionClickListener {

    // The flag lives in the companion, so every HomeFragment instance shares one value, and it
    // outlasts view and fragment recreation for as long as the process lives.
    companion object {
        private var dataLoaded = false
        val isDataLoaded: Boolean
            get() = dataLoaded

        fun setDataLoaded(loaded: Boolean) {
            dataLoaded = loaded
        }

        fun create(): HomeFragment {
            return HomeFragment()
        }
    }

    // Set in onCreateView; setupViews and maskBalances read it and do nothing when it is null.
    private var rootView: View? = null
    // The lookup runs on every access against the current view. Before onCreateView has returned,
    // or after the view is destroyed, it yields null.
    private val refreshControl: SwipeRefreshLayout?
        get() = view?.findViewById(R.id.homeRefreshView)

    // Only fed when a response carries two or more hot promotions; a single promotion goes to the
    // static banner image instead.
    private var promotionAdapter: HotPromotionBanner? = null

    // Created on first access, which is the loadHome call in setupViews. Click handlers read
    // presenter.homeResponse with safe calls, so before a response exists they pass null app
    // configs into AppConfigInfo or VietnamTransferInfo.
    val presenter by lazy { HomePresenter(this) }

    // Becomes true the first time setUserVisibleHint sees the fragment both visible and shown to
    // the user, and is never reset.
    private var dataRequested: Boolean = false

    // Overwritten by each parsable unread response and raised by one for each broadcast, so the
    // badge is the server count plus broadcasts received since.
    private var unreadCount = 0

    private var promotionViewPager: AutoScrollViewPager? = null

    private var servicesAdapter: BillItemAdapter? = null

    private var transferAdapter: CardItemAdapter? = null

    private var customerAdapter: ShopItemAdapter? = null

    private var paymentAdapter: TransferItemAdapter? = null

    private var utilitiesAdapter: GroupAdapter? = null

    private var gameAdapter: ServiceItemAdapter? = null

    // Fetched once at construction; it supplies the user name and msisdn for the header and the
    // access-token check that gates account upgrade.
    private val appDataStore: AgentRepository2 = RepositoryProvider.getAgentRepository2()

    // Read with the keys "TOPUP" and "PINCODE". It stays null until a home response carries
    // telecom data, and then those screens receive a null list.
    private var telecomMap: Map<String, List<Telecom>>? = null

    // Each broadcast adds exactly one and ignores the intent's contents. Example: a server count
    // of 3 followed by two broadcasts shows formatBadgeCount(5). It writes to a view of the
    // layout, which is why it is only registered between onResume and onPause.
    private var unreadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            unreadCount++
            tvUnreadNumber.visibility = View.VISIBLE
            tvUnreadNumber.text = formatBadgeCount(unreadCount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false)
        return rootView
    }

    // setupViews needs rootView from onCreateView. The refresh listener is attached only after the
    // view exists, because refreshControl looks the layout up from the fragment's view.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // With this fragment as SubMenuHandler.Listener, sub-menu clicks end in
        // onSubMenuItemClick.
        SubMenuHandler_ViewBinding(SubMenuHandler(this), view)
        setupRefresh()
        initPromotions()
    }

    private fun setupViews() {
        val view = rootView ?: return

        imgNotification.setSafeOnClickListener {
            navigateTo(NotificationActivity2::class.java)
        }

        refreshControl?.setColorSchemeColors(
            this@HomeFragment.resources.getColor(R.color.top_bar_color)
        )

        // The false argument is used here and in fetchHomeData; only swipe-to-refresh passes true.
        // With onActivityCreated, a freshly created view issues this load twice.
        presenter.loadHome(false)

        promotionViewPager = view.findViewById(R.id.promotionViewPager)
        // Banner clicks call back into onPromotionClick, which forwards the promotion to
        // handlePromotion.
        promotionAdapter = HotPromotionBanner(requireContext()).apply { setListener(this@HomeFragment) }
        promotionViewPager?.adapter = promotionAdapter

        // Each grid receives every value of its enum in declaration order. Each lambda ignores the
        // position and hands the tapped enum to the matching dispatch method below.
        servicesAdapter = BillItemAdapter(ServiceMenu.values()) { _, service -> dispatchServiceSelection(service) }
        servicesRV.adapter = servicesAdapter
        transferAdapter = CardItemAdapter(TransferType.values()) { _, transfer -> dispatchTransferSelection(transfer) }
        transferRV.adapter = transferAdapter
        customerAdapter = ShopItemAdapter(HomeAction.values()) { _, customer -> dispatchCustomerSelection(customer) }
        customerRV.adapter = customerAdapter
        paymentAdapter = TransferItemAdapter(PaymentService.values()) { _, payment -> dispatchPaymentSelection(payment) }
        paymentRV.adapter = paymentAdapter
        utilitiesAdapter = GroupAdapter(PromotionItem.values()) { _, item -> dispatchUtilitySelection(item) }
        utilitiesRV.adapter = utilitiesAdapter
        gameAdapter = ServiceItemAdapter(GameCardItem.values()) { _, item -> dispatchGameSelection(item) }
        gameRV.adapter = gameAdapter

        // When userInfo is null both texts are set to null, which a TextView shows as empty.
        nameText.text = appDataStore.userInfo?.name
        phoneText.text = appDataStore.userInfo?.msisdn

        qrCodeLayout.setOnClickListener {
            navigateTo(QrPaymentActivity::class.java)
        }

        exchangeMoneyLayout.setOnClickListener {
            navigateTo(ExchangeMoneyActivity::class.java)
        }

        // The configs are read when the button is tapped rather than at setup, so the latest
        // loaded home response is used.
        withdrawMoneyLayout.setOnClickListener {
            val appConfigs = presenter.homeResponse?.appConfigs
            navigateToWithArgs(
                WithdrawMoneyActivity::class.java,
                WithdrawMoneyActivity.createArguments(AppConfigInfo(appConfigs))
            )
        }

        // Deposit has no screen of its own; it opens the coming-soon screen titled with the
        // account_deposit string.
        depositLayout.setOnClickListener {
            val title = getString(R.string.account_deposit)
            navigateToWithArgs(
                CommingSoonActivity::class.java,
                CommingSoonActivity.createArguments(title)
            )
        }
    }

    private fun setupRefresh() {
        refreshControl?.setOnRefreshListener(this)
    }

    // Turns off the pull gesture itself, so onRefresh cannot fire while disabled.
    override fun setRefreshEnabled(enable: Boolean) {
        refreshControl?.isEnabled = enable
    }

    // Listens for the local action "my-custom-event"; each match runs the unread receiver once.
    private fun registerUnreadReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            unreadReceiver,
            IntentFilter("my-custom-event")
        )
    }

    // Every resume re-fetches the unread count and hides the balance. setBalanceVisible(false)
    // swaps the icon and writes the mask, and maskBalances writes it again through rootView
    // lookups.
    override fun onResume() {
        registerUnreadReceiver()
        super.onResume()
        presenter.loadUnreadNotifications()
        setBalanceVisible(false)

        maskBalances()
    }

    // Unregistering before super.onPause means no broadcast reaches the receiver once the fragment
    // has paused.
    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(unreadReceiver)
        super.onPause()
    }

    fun fetchHomeData() {
        presenter.loadHome(false)
    }

    // Public and guarded, so it may be called while the fragment is detached or has no view; in
    // that case nothing changes.
    fun maskBalances() {
        if (!isAdded) return
        rootView?.let { it.findViewById<TextView>(R.id.usdText).text = "******" }
        rootView?.let { it.findViewById<TextView>(R.id.khrText).text = "******" }
    }

    // Runs after onViewCreated, so this is the second loadHome(false) for a new view.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fetchHomeData()
    }

    // The spinner started by the gesture is cleared in showHome or showBalanceError.
    override fun onRefresh() {
        presenter.loadHome(true)
        presenter.loadUnreadNotifications()
    }

    // Stops the refresh spinner, sets up the card area, forwards the response to the host, shows
    // promotions and caches telecoms. The cast requires MainActivity as host; any other host
    // throws ClassCastException.
    override fun showHome(homeResponse: HomeResponse) {
        refreshControl?.isRefreshing = false

        // First: Initialize card views
        initCardView(homeResponse)

        (activity as MainActivity).onHomeResponse(homeResponse)

        // Second: Initialize promotion list
        val hotPromotions = homeResponse.hotPromotions
        // Null or empty lists are skipped here and initCardView hides the container. Two or more
        // go to the auto-scrolling pager. Exactly one is drawn as a static banner, for example a
        // single promotion loads into imgHotNewsBanner.
        if (!hotPromotions.isNullOrEmpty()) {
            if (hotPromotions.size >= 2) {
                promotionAdapter?.setItems(hotPromotions)
            } else {
                val promotion = hotPromotions.first()
                // Loading through the application context ties the request to the app lifecycle
                // rather than the fragment's. A failed load shows home_banner1, and clicks go
                // through PromotionClickListener to handlePromotion.
                Glide.with(EmoneyApplication.instance)
                    .load(promotion.bannerImgPath.toEmoneyImageURL())
                    .error(R.mipmap.home_banner1)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgHotNewsBanner.apply { setOnClickListener(PromotionClickListener(promotion, this@HomeFragment)) })
            }
        }
        // Third: Store telecom information per service
        homeResponse.telecom?.let { telecom ->
            telecomMap = telecom.asMap().also {
                TransactionHistoryDetailActivity.storeTelecoms(it)
            }
        }
    }

    // Reached after handlePromotion asks the presenter for a SALE_PRODUCT promotion. Nothing opens
    // when delegate is null; otherwise the item travels under the key "BIG_PROMOTION_ITEM".
    override fun showBigPromotion(item: BigPromotionResponse) {
        delegate?.let {
            val bundle = Bundle()
            bundle.putParcelable("BIG_PROMOTION_ITEM", item)
            it.startActivity(BigPromotionActivity::class.java, bundle)
        }
    }

    // Tapping the balance icon requests a fresh balance. The promotion area shows only when the
    // list has at least one item.
    private fun initCardView(response: HomeResponse) {
        balanceImage.setOnClickListener { reloadPresenterData() }
        promotionContainer.visibility =
            if (response.hotPromotions.isNullOrEmpty()) View.GONE else View.VISIBLE
        checkAppVersion(response.appVersionUpgrade)
    }

    // Blank strings become "--". Example: usdBalance "" shows "--", while khrBalance "1,000" is
    // shown as is.
    override fun showBalance(result: BalanceInfoResponse) {
        usdText.text = if (result.usdBalance.isBlank()) "--" else result.usdBalance
        khrText.text = if (!result.khrBalance.isBlank()) result.khrBalance else "--"
    }

    // Only the spinner reset is posted through runOnUiThread; the exception goes straight to
    // handleBaseException.
    override fun showBalanceError(error: BaseException) {
        runOnUiThread { refreshControl?.isRefreshing = false }
        handleBaseException(error)
    }

    // Passing true only swaps the icon; the amounts themselves arrive through showBalance.
    override fun setBalanceVisible(isShow: Boolean) {
        val drawImg = if (isShow) R.drawable.ic_balance_home_show else R.drawable.ic_group_balance_home
        balanceImage.loadImage(drawImg)
        if (!isShow) {
            usdText.text = "******"
            khrText.text = "******"
        }
    }

    // Compares the text against the mask string, so "--" or any real amount counts as showing.
    override fun isBalanceShowing(): Boolean {
        return usdText.text != "******"
    }

    // The spinner animation is cleared, not just hidden, when loading ends.
    override fun setBalanceLoading(loading: Boolean) {
        imgBalanceLoading.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) imgBalanceLoading.startSpinning() else imgBalanceLoading.clearAnimation()
    }

    // A non-numeric value hides the badge and leaves unreadCount unchanged. "0" stores 0 and hides
    // it, and "12" stores 12 and shows formatBadgeCount(12). The second parse cannot fail, because
    // the first one already succeeded.
    override fun showUnreadNotification(response: UnreadNotificationResponse) {
        val count = response.numberUnreadNotification.toIntOrNull()
        count ?: run {
            tvUnreadNumber.visibility = View.GONE
            return
        }
        unreadCount = response.numberUnreadNotification.toInt()
        if (count > 0) {
            tvUnreadNumber.visibility = View.VISIBLE
            tvUnreadNumber.text = formatBadgeCount(unreadCount)
        } else {
            tvUnreadNumber.visibility = View.GONE
        }
    }

    // Only hides the badge; unreadCount keeps its last value, so a later broadcast counts up from
    // it.
    override fun showUnreadError(error: BaseException) {
        tvUnreadNumber.visibility = View.GONE
    }

    private fun initPromotions() {
    }

    private fun checkAppVersion(upgradeInfo: AppVersionUpgrade?) {
    }

    // isVisible must also hold, so a hint that arrives before the view is shown does not set the
    // flag.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisible && isVisibleToUser && !dataRequested) {
            dataRequested = true
        }
    }

    // resumeDelegate is posted through runOnUiThread rather than called on the current thread.
    override fun dispose() {
        runOnUiThread {
            resumeDelegate()
        }
    }

    // pauseDelegate is posted through runOnUiThread rather than called on the current thread.
    override fun getModel() {
        runOnUiThread {
            pauseDelegate()
        }
    }

    // Pager clicks and the single-banner click both end in handlePromotion; the position is not
    // used.
    override fun onPromotionClick(position: Int, item: HotPromotion) {
        handlePromotion(item)
    }

    // The result comes back through showBalance or showBalanceError.
    private fun reloadPresenterData() {
        presenter.loadBalance()
    }

    // The type string travels under the extra "SERVICE_PAYMENT_TYPE", and the hosting activity
    // starts the screen.
    private fun startServicePayment(type: String) {
        val intent = Intent(activity, ServicesPaymentActivity::class.java)
        intent.putExtra("SERVICE_PAYMENT_TYPE", type)
        activity?.startActivity(intent)
    }

    // Top-up and PIN code get both the configs and the cached telecom list for their key. The else
    // branch covers EXCHANGE_DATA, null and any other value, all opening the exchange-data screen.
    private fun dispatchServiceSelection(service: ServiceMenu?) {
        when (service) {
            ServiceMenu.TOP_UP -> {
                val appConfig = presenter.homeResponse?.appConfigs
                val vtInfo = VietnamTransferInfo(appConfig)
                val telcoms = telecomMap?.get("TOPUP")
                navigateToWithArgs(
                    TopUpActivity::class.java,
                    TopUpActivity.createArguments(vtInfo, telcoms)
                )
            }

            ServiceMenu.PIN_CODE -> {
                val appConfig = presenter.homeResponse?.appConfigs
                val vtInfo = VietnamTransferInfo(appConfig)
                val telcoms = telecomMap?.get("PINCODE")
                navigateToWithArgs(
                    PinCodeActivity::class.java,
                    PinCodeActivity.buildArgs(vtInfo, telcoms)
                )
            }

            ServiceMenu.METFONE_PAYMENT -> {
                val appConfig = presenter.homeResponse?.appConfigs
                navigateToWithArgs(
                    MetfoneBillPaymentActivity::class.java,
                    MetfoneBillPaymentActivity.createArguments(
                        VietnamTransferInfo(appConfig)
                    )
                )
            }

            else -> {
                navigateTo(MetfoneExchangeDataActivity::class.java)
            }
        }
    }

    // The else branch covers TRANSFER_LOCAL_BANK and null and opens the local-bank transfer with
    // direction "out"; onSubMenuItemClick uses "in" for cash-in.
    private fun dispatchTransferSelection(transferType: TransferType?) {
        when (transferType) {
            TransferType.NON_E_MONEY -> {
                navigateToWithArgs(
                    EmoneyTransferActivity::class.java,
                    EmoneyTransferActivity.createArguments(0x02)
                )
            }

            TransferType.TRANSFER_PROVIDER -> {
                // Unlike the other targets, the provider transfer starts without any arguments.
                startActivity(Intent(context, ProviderTransferActivity::class.java))
            }

            else -> {
                val appConfig = presenter.homeResponse?.appConfigs
                navigateToWithArgs(
                    LocalBankTransferActivity::class.java,
                    LocalBankTransferActivity.createArguments("out", AppConfigInfo(appConfig))
                )
            }
        }
    }

    // Any value other than the three listed, null included, is treated as account upgrade. It
    // opens only when the user holds an access token; otherwise message 1001 is shown.
    private fun dispatchCustomerSelection(paymentType: HomeAction?) {
        when (paymentType) {
            HomeAction.CUSTOMER_CASH_IN -> navigateTo(CustomerCashInActivity::class.java)
            HomeAction.CUSTOMER_CASH_OUT -> {
                navigateTo(CustomerCashOutV2Activity::class.java)
            }

            HomeAction.NEW_ACCOUNT -> {
                navigateTo(NewAccountActivity::class.java)
            }

            else -> {
                if (!appDataStore.hasAccessToken()) {
                    showMessageRes(1001)
                } else {
                    navigateTo(UpgradeAccountActivity::class.java)
                }
            }
        }

    }

    // Each known service maps to a fixed type string. ALL_SERVICES, null and any other value fall
    // through to "all".
    private fun dispatchPaymentSelection(paymentType: PaymentService?) {
        when (paymentType) {
            PaymentService.ELECTRICITY_PAYMENT -> startServicePayment("electric")
            PaymentService.WATER_PAYMENT -> startServicePayment("water")
            PaymentService.MICRO_FINANCE -> startServicePayment("microfinace")
            else -> startServicePayment("all")
        }
    }

    private fun dispatchUtilitySelection(promotionItem: PromotionItem?) {
        // Unlisted items, including null, do nothing.
        when (promotionItem) {
            PromotionItem.REDEEM_PROMOTION -> navigateTo(RedeemPromotionActivity::class.java)
            // The account info is read at click time and may be null when no home response has
            // loaded.
            PromotionItem.PROMOTION_ACCOUNT -> navigateToWithArgs(PromotionAccountActivity::class.java,
                Bundle().apply { putParcelable("PROMOTION_ACCOUNT", presenter.homeResponse?.metfonePromotionAccountInfo) })
            else -> {}
        }
    }

    private fun dispatchGameSelection(cardItem: GameCardItem?) {
        // Unlisted cards do nothing.
        when (cardItem) {
            GameCardItem.GAMO -> navigateTo(GamoActivity::class.java)
            GameCardItem.GAME_LIST -> navigateTo(GameListActivity::class.java)
            else -> {}
        }
    }

    // cfg is built for every id even where the branch does not use it. Ids not listed open the
    // coming-soon screen titled e_card for lnECard and e_loan for every other id.
    override fun onSubMenuItemClick(id: Int) {
        val cfg = AppConfigInfo(presenter.homeResponse?.appConfigs)
        when (id) {
            R.id.lnDialogTopUp -> dispatchServiceSelection(ServiceMenu.TOP_UP)
            R.id.lnPinCode -> dispatchServiceSelection(ServiceMenu.PIN_CODE)
            R.id.lnMetfoneAnypay -> dispatchServiceSelection(ServiceMenu.METFONE_PAYMENT)
            R.id.lnMetfoneExchangeData -> dispatchServiceSelection(ServiceMenu.EXCHANGE_DATA)
            R.id.lnESaving -> navigateTo(ESavingIntroActivity::class.java)
            R.id.lnElectricity -> dispatchPaymentSelection(PaymentService.ELECTRICITY_PAYMENT)
            R.id.lnWarterSupply -> dispatchPaymentSelection(PaymentService.WATER_PAYMENT)
            R.id.lnMircofinace -> dispatchPaymentSelection(PaymentService.MICRO_FINANCE)
            R.id.lnAllServices -> dispatchPaymentSelection(PaymentService.ALL_SERVICES)
            R.id.dialogLnTransferEmoney -> navigateToWithArgs(TransferMenuActivity::class.java, TransferMenuActivity.createArguments(cfg))
            R.id.dialogLnTransferNonEmoney -> dispatchTransferSelection(TransferType.NON_E_MONEY)
            R.id.dialogLnTransferVietNam -> navigateToWithArgs(TransferVietNamSubMenuActivity::class.java, TransferVietNamSubMenuActivity.createArguments(cfg))
            R.id.dialogLnTransferLocalBank -> dispatchTransferSelection(TransferType.TRANSFER_LOCAL_BANK)
            R.id.dialogLnCashInAcleda -> navigateToWithArgs(LocalBankTransferActivity::class.java, LocalBankTransferActivity.createArguments("in", cfg))
            else -> navigateToWithArgs(CommingSoonActivity::class.java, CommingSoonActivity.createArguments(getString(if (id == R.id.lnECard) R.string.e_card else R.string.e_loan)))
        }
    }

    // Only "SALE_PRODUCT" promotions trigger a request, whose result arrives in showBigPromotion;
    // every other type is ignored.
    internal fun handlePromotion(promotion: HotPromotion) {
        when (promotion.promotionType) {
            "SALE_PRODUCT" -> presenter.loadBigPromotion(promotion.promotionId)
        }
    }
}
