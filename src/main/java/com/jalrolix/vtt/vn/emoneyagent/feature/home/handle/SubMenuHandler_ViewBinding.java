/*
 * Wires click handling for a home sub-menu: each of sixteen menu-item ids is looked up in the
 * source view, and every item found gets a debouncing listener that passes the clicked view to
 * operationServiceItemClick on the handler. Because all items share that one handler method, it
 * has to tell them apart by the view it receives, such as by its id. Items missing from the layout
 * are skipped without error, and no references are stored, so unbind has nothing to release.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.home.handle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrolix.vtt.vn.emoneyagent.R;

/**
 * Implementing Unbinder gives the caller a handle it can keep and call unbind on when the views
 * are torn down.
 */
public final class SubMenuHandler_ViewBinding implements Unbinder {
    /**
     * All wiring happens eagerly in this constructor; target is captured by every listener and
     * called without a check, so it must be non-null when a click arrives.
     */
    public SubMenuHandler_ViewBinding(final SubMenuHandler target, View source) {
        // One local is reused for each lookup; each listener receives the clicked view as p0
        // rather than capturing this local, so reusing it is harmless.
        View view;
        view = source.findViewById(R.id.lnDialogTopUp);
        // findViewById returns null when the id is absent from this view tree, and the check lets
        // the same binding serve layouts that contain only some of the items.
        if (view != null) {
            // The debouncing base class ignores a click that arrives while an earlier debounced
            // click is still being handled, across all such listeners, which keeps a quick double
            // tap from firing the handler twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view itself is forwarded, so the handler can branch on its id.
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.dialogLnCashInAcleda);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnPinCode);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnMetfoneAnypay);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnESaving);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnECard);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnELoan);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnElectricity);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnWarterSupply);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnAllServices);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnMircofinace);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        // The transfer items follow the same pattern; only the looked-up id differs.
        view = source.findViewById(R.id.dialogLnTransferEmoney);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.dialogLnTransferNonEmoney);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.dialogLnTransferVietNam);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.dialogLnTransferLocalBank);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
        view = source.findViewById(R.id.lnMetfoneExchangeData);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.operationServiceItemClick(p0);
                }
            });
        }
    }

    /**
     * No fields hold views or the target, so nothing is cleared here; listeners set in the
     * constructor stay attached to their views.
     */
    @Override
    public void unbind() {
    }
}
