/*
 * Connects the publish layout's views to typed fields and routes a PublishHandler's callbacks onto
 * them: clicks from the cancel, confirm and add-photo images, and text changes in the content
 * editor. The constructor maps a seven-slot array, with the year-month and topic text views found
 * by id and the rest by tag, then marks everything dirty. setPublishHandler stores the handler,
 * sets a dirty bit and requests a rebind. executeBindings reads and clears the bits under the
 * object's lock, builds or reuses one click listener and one after-text-changed callback, and
 * installs both, or nulls when the handler is null. The static inflate and bind methods create
 * instances after checking the root tag.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_PublishActivity;

public class ColorfulActivityPublishBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only two views are reached by id, at slots 5 and 6; slots 0 to 4 come from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_year_month, 5);
        sViewsWithIds.put(R.id.publish_topic, 6);
    }

    @NonNull
    public final ImageView cancelBtn;
    /**
     * Value 1 marks a handler change and value 2 a full invalidate; all bits start set until the
     * constructor's invalidateAll leaves only 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final ImageView publishAddPhoto;
    @NonNull
    public final ImageView publishConfirmBtn;
    @NonNull
    public final EditText publishContentEdit;
    @NonNull
    public final TextView publishTopic;
    @NonNull
    public final TextView publishYearMonth;
    @Nullable
    private Colorful_PublishActivity.PublishHandler mPublishHandler;
    /**
     * Cached click listener shared by the three image views and reused on each rebind.
     */
    private OnClickListenerImpl mPublishHandlerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Cached text callback for the content editor, reused on each rebind.
     */
    private AfterTextChangedImpl mPublishHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ColorfulActivityPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold indices 0 to 6, the highest being the topic view's index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelBtn = (ImageView) bindings[1];
        this.cancelBtn.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.publishAddPhoto = (ImageView) bindings[4];
        this.publishAddPhoto.setTag(null);
        this.publishConfirmBtn = (ImageView) bindings[2];
        this.publishConfirmBtn.setTag(null);
        this.publishContentEdit = (EditText) bindings[3];
        this.publishContentEdit.setTag(null);
        // The id-mapped views keep their tags; only tag-mapped views have them cleared.
        this.publishTopic = (TextView) bindings[6];
        this.publishYearMonth = (TextView) bindings[5];
        setRootTag(root);
        // Guarantees a first binding pass, so listeners are set, possibly to null, even before a
        // handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false and leave the binding unchanged.
        if (11 == variableId) {
            setPublishHandler((Colorful_PublishActivity.PublishHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setPublishHandler(@Nullable Colorful_PublishActivity.PublishHandler PublishHandler) {
        this.mPublishHandler = PublishHandler;
        synchronized(this) {
            // OR-ing keeps a pending invalidate: flags 2 become 3, which still passes the 0x3
            // test.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public Colorful_PublishActivity.PublishHandler getPublishHandler() {
        return mPublishHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a setter running meanwhile sets a bit for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lg.colorful.colorful_activity.Colorful_PublishActivity.PublishHandler publishHandler = mPublishHandler;
        OnClickListenerImpl publishHandlerOnViewClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl publishHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null handler leaves both locals null, which removes the click listeners and
                // the text watcher below.
                if (publishHandler != null) {
                    // read publishHandler::onViewClick
                    if (mPublishHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                        mPublishHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mPublishHandlerOnViewClickAndroidViewViewOnClickListener.setValue(publishHandler);
                    publishHandlerOnViewClickAndroidViewViewOnClickListener = mPublishHandlerOnViewClickAndroidViewViewOnClickListener;
                    // read publishHandler::onAfterTextChanged
                    if (mPublishHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        mPublishHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    mPublishHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(publishHandler);
                    publishHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mPublishHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves three views, so the handler must tell them apart by the View
            // passed to it.
            this.cancelBtn.setOnClickListener(publishHandlerOnViewClickAndroidViewViewOnClickListener);
            this.publishAddPhoto.setOnClickListener(publishHandlerOnViewClickAndroidViewViewOnClickListener);
            this.publishConfirmBtn.setOnClickListener(publishHandlerOnViewClickAndroidViewViewOnClickListener);
            // setTextWatcher replaces any watcher it installed earlier on this EditText; only the
            // after-text-changed slot is filled, and with all four slots null it installs none.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.publishContentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, publishHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (android.databinding.InverseBindingListener)null);
        }
    }
    @NonNull
    public static ColorfulActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ColorfulActivityPublishBinding)DataBindingUtil.<ColorfulActivityPublishBinding>inflate(inflater, R.layout.colorful_activity_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ColorfulActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.colorful_activity_publish, null, false), bindingComponent);
    }
    @NonNull
    public static ColorfulActivityPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ColorfulActivityPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly the layout variant 0 tag, or a RuntimeException reports
        // the tag found.
        if (!"layout/colorful_activity_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ColorfulActivityPublishBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to the held handler's onViewClick; setValue returns null when given
     * null, and onClick relies on a value being set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Colorful_PublishActivity.PublishHandler value;
        public OnClickListenerImpl setValue(Colorful_PublishActivity.PublishHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private Colorful_PublishActivity.PublishHandler value;
        public AfterTextChangedImpl setValue(Colorful_PublishActivity.PublishHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
}
