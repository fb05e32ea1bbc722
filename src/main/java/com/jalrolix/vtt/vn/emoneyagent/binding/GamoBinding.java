/*
 * Abstract data-binding base for the Gamo game screen. It exposes the list, search field, image,
 * text, content layout and included toolbar binding as final public fields, plus a bindable
 * GamoActivity field whose setter concrete subclasses implement.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity;

public abstract class GamoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialEditText editSearch;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ContentCardBinding toolbarInclude;


    @Bindable
    protected GamoActivity activity;

    /**
     * Each stored view arrives already found by the concrete subclass. Six of the arguments become
     * fields, each under the same name as its parameter, and the rest are not kept.
     */
    protected GamoBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RecyclerView recyclerView
            , FrameLayout frameLayout
            , MaterialEditText editSearch
            , ImageView imageView
            , TextView textView
            , LinearLayout layoutContent
            , ContentCardBinding toolbarInclude
            , TextView textView2
                         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.editSearch = editSearch;
        this.imageView = imageView;
        this.textView = textView;
        this.layoutContent = layoutContent;
        this.toolbarInclude = toolbarInclude;
        // The call passes the field rather than the argument, so it has to come after the
        // assignment above; the include is then registered as contained in this binding.
        setContainedBinding(this.toolbarInclude);
    }

    public abstract void setActivity(@Nullable GamoActivity activity);
}
