/*
 * Shows a saving account's recent transactions as a divided list. newInstance stores the response
 * as a Serializable argument. onCreateView inflates the data-binding layout with this fragment as
 * its handler. onViewCreated then adds the divider to the list and reads the argument back to fill
 * the adapter.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.util.helper.ResourceHelper
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.binding.AccountInformationListBinding
import com.jalrolix.vtt.vn.emoneyagent.util.DrawableDividerItemDecoration as DividerItemDecoration

class RecentTransactionsFragment : BaseFragment() {

	companion object {

		fun newInstance(data: SavingAccountRecentTransactionResponse): RecentTransactionsFragment {
			val fragment = RecentTransactionsFragment()
			val args = Bundle()
			// This key must match the one read in onViewCreated.
			args.putSerializable("RECENT_TRANS", data)
			fragment.arguments = args
			return fragment
		}
	}

	/*****************************
	 * Properties
	 ****************************/
	lateinit var recentTransResponse: SavingAccountRecentTransactionResponse
	/**
	 * Created on first access, so setExtra and replaceItems in onViewCreated act on the same
	 * adapter instance.
	 */
	val recentTransactionsAdapter by lazy { RecentTransactionsAdapter() }

	/*****************************
	 * Lifecycle methods
	 ****************************/

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val k = DataBindingUtil.inflate<AccountInformationListBinding>(
			inflater,
			R.layout.fragment_esaving_recent_transactions,
			container,
			false
		)
		k.setAccountHandler(this)
		return k.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		recentTransactionsAdapter.setExtra(this)
		// context!! throws if the fragment is detached, but the fragment is attached while
		// onViewCreated runs.
		requireView().findViewById<RecyclerView>(R.id.rcvRecent)
			.addItemDecoration(
				DividerItemDecoration(
					ResourceHelper.getDrawable(
						context!!,
						R.drawable.recycler_view_divider_gray
					), context!!, 1
				)
			)
		// recentTransResponse is assigned only here, so without arguments it stays uninitialized
		// and any read of it throws UninitializedPropertyAccessException.
		arguments?.let {
			recentTransResponse = it.getSerializable("RECENT_TRANS") as SavingAccountRecentTransactionResponse
			recentTransactionsAdapter.replaceItems(recentTransResponse.transactions)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
