/*
 * Binds a GameItemViewModel to a layout that holds a banner image, a description web view and a
 * name text view, and turns clicks on the root layout into a call to the model's openUrl. Setting
 * the game, or a change reported by the observed model, sets bits in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views they cover. The click listener is attached only on the pass that follows invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import com.jalrolix.vtt.vn.emoneyagent.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneyagent.R;
import com.jalrolix.vtt.vn.emoneyagent.feature.game.GameItemViewModel;
import com.jalrolix.vtt.vn.emoneyagent.ui.click.PositionClickListener;

public class GameDetailBindingImpl extends GameBinding implements PositionClickListener.ItemClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The views at indexes 2 and 3 of the mapped array come from these ids, and the
		// constructor hands them to the base class as the banner image and the description web
		// view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imgBanner, 2);
		sViewsWithIds.put(R.id.webViewDescription, 3);
	}

	private final LinearLayout rootLayout;
	private final TextView textView;
	private final View.OnClickListener clickListener;
	/**
	 * Bit 1 means the game was replaced or changed as a whole (field id 0), bit 2 means field id
	 * 32 changed, and bit 4 means a full invalidation. It is read and written only under the
	 * binding's lock.
	 */
	private long dirtyFlags;

	public GameDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private GameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
		// The count 1 is the number of observed locals, and setGame registers the game as local 0.
		super(bindingComponent, root, 1, (ImageView) os[2], (WebView) os[3]);
		this.dirtyFlags = -1L;
		this.rootLayout = (LinearLayout) os[0];
		this.rootLayout.setTag(null);
		this.textView = (TextView) os[1];
		this.textView.setTag(null);
		this.setRootTag(root);
		this.clickListener = new PositionClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.game == variableId) {
			this.setGame((GameItemViewModel) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setGame(GameItemViewModel game) {
		// Registering first makes later changes of the model arrive in onFieldChange as local
		// field 0.
		this.updateRegistration(0, game);
		this.game = game;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(BR.game);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		String gameGameName = null;
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		GameItemViewModel game = this.game;
		// Mask 7 covers all three bits, so invalidateAll alone (flags 4) also rewrites the name,
		// and a null game sets the text to null.
		long gameDirty = dirtyFlags & 7L;
		if (gameDirty != 0L && game != null) {
			gameGameName = game.getGameName();
		}

		// Only bit 4 attaches the listener, so it happens on the pass after construction or
		// invalidateAll and not on every game change.
		if ((dirtyFlags & 4L) != 0L) {
			this.rootLayout.setOnClickListener(this.clickListener);
		}

		if (gameDirty != 0L) {
			TextViewBindingAdapter.setText(this.textView, gameGameName);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0:
				return this.onGameFieldChanged((GameItemViewModel) object, fieldId);
			default:
				return false;
		}
	}

	/**
	 * Returning true tells the framework that the change matters and a rebind follows, while an
	 * unknown field id returns false and is ignored.
	 */
	private boolean onGameFieldChanged(GameItemViewModel _game, int fieldId) {
		switch(fieldId) {
			case 0:
				synchronized(this) {
					this.dirtyFlags |= 1L;
				}

				return true;
			case 32:
				synchronized(this) {
					this.dirtyFlags |= 2L;
				}

				return true;
			default:
				return false;
		}
	}

	@Override
	public final void onItemClick(int position, View view) {
		// The position and view are not used, and a click with no game set does nothing.
		GameItemViewModel game = this.game;
		boolean hasGame = game != null;
		if (hasGame) {
			game.openUrl();
		}
	}
}
