/*
 * Connects the hall info screen's layout to a single handler object. The constructor finds fifteen
 * views once. The handler's onViewClick goes to five clickable views and its onAfterTextChanged
 * goes to the comment EditText. Setting the handler or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * object lock, then attaches or removes the listeners. The two nested listener classes hold the
 * current handler and forward each event to it, and one instance of each is cached on the binding
 * and reused across rebinds. The static inflate and bind methods produce an instance from the
 * layout or from an already inflated root.
 */
package com.lg.colorful.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lg.colorful.R;
import com.lg.colorful.colorful_activity.Colorful_HallInfoActivity;

@SuppressWarnings("unchecked")
public class ColorfulActivityHallInfoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lets mapBindings find views by id and store them in slots 7 to 14 of its result array; slots 0
   * to 6 hold the root and the six event views, which are found through their binding tags
   * instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.hallInfoHeadPortrait, 7);
    sViewsWithIds.put(R.id.hallInfoNick, 8);
    sViewsWithIds.put(R.id.hallInfoTopic, 9);
    sViewsWithIds.put(R.id.hallInfoContent, 10);
    sViewsWithIds.put(R.id.hallInfoImg, 11);
    sViewsWithIds.put(R.id.hallInfoCommentNum, 12);
    sViewsWithIds.put(R.id.hallInfoCommentRCV, 13);
    sViewsWithIds.put(R.id.hallInfo_no_comment_ll, 14);
  }

  @NonNull
  public final android.widget.LinearLayout hallInfoBack;
  @NonNull
  public final android.widget.TextView hallInfoCommentNum;
  @NonNull
  public final android.support.v7.widget.RecyclerView hallInfoCommentRCV;
  @NonNull
  public final android.widget.TextView hallInfoContent;
  @NonNull
  public final android.widget.EditText hallInfoEditComment;
  @NonNull
  public final android.widget.ImageView hallInfoHeadPortrait;
  @NonNull
  public final android.widget.ImageView hallInfoImg;
  @NonNull
  public final android.widget.ImageView hallInfoLike;
  @NonNull
  public final android.widget.TextView hallInfoLikeNum;
  @NonNull
  public final android.widget.LinearLayout hallInfoMore;
  @NonNull
  public final android.widget.TextView hallInfoNick;
  @NonNull
  public final android.widget.LinearLayout hallInfoNoCommentLl;
  @NonNull
  public final android.widget.TextView hallInfoSendComment;
  @NonNull
  public final android.widget.TextView hallInfoTopic;
  /**
   * The only bound variable; when it is null, the next pass gives the event views no listeners.
   */
  @Nullable
  private Colorful_HallInfoActivity.HallInfoHandler mHallInfoHandler;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Both listener objects are created once and then kept, so each rebind reuses the same instance
   * and only swaps the handler it forwards to.
   */
  private com.lg.colorful.databinding.ColorfulActivityHallInfoBinding.OnClickListenerImpl mHallInfoHandlerOnViewClickAndroidViewViewOnClickListener;
  private com.lg.colorful.databinding.ColorfulActivityHallInfoBinding.AfterTextChangedImpl mHallInfoHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

  // General variables.
  private long mDirtyFlags = -1L;

  public ColorfulActivityHallInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fifteen slots, 0 to 14: slot 0 is the root LinearLayout, and every other index matches
    // either a binding tag or a value in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.hallInfoBack = (android.widget.LinearLayout) bindings[1];
    // Views found through a binding tag have that tag cleared once they are stored, so getTag on
    // them returns null afterwards.
    this.hallInfoBack.setTag(null);
    this.hallInfoCommentNum = (android.widget.TextView) bindings[12];
    this.hallInfoCommentRCV = (android.support.v7.widget.RecyclerView) bindings[13];
    this.hallInfoContent = (android.widget.TextView) bindings[10];
    this.hallInfoEditComment = (android.widget.EditText) bindings[5];
    this.hallInfoEditComment.setTag(null);
    this.hallInfoHeadPortrait = (android.widget.ImageView) bindings[7];
    this.hallInfoImg = (android.widget.ImageView) bindings[11];
    this.hallInfoLike = (android.widget.ImageView) bindings[3];
    this.hallInfoLike.setTag(null);
    this.hallInfoLikeNum = (android.widget.TextView) bindings[4];
    this.hallInfoLikeNum.setTag(null);
    this.hallInfoMore = (android.widget.LinearLayout) bindings[2];
    this.hallInfoMore.setTag(null);
    this.hallInfoNick = (android.widget.TextView) bindings[8];
    this.hallInfoNoCommentLl = (android.widget.LinearLayout) bindings[14];
    this.hallInfoSendComment = (android.widget.TextView) bindings[6];
    this.hallInfoSendComment.setTag(null);
    this.hallInfoTopic = (android.widget.TextView) bindings[9];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can look the binding up from that view
    // later.
    setRootTag(root);
    // Schedules the first pass right away, so listeners are applied even if no handler is ever
    // set; in that case they are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending 0x1; no work is lost, because
        // executeBindings tests the mask 0x3 and either bit triggers the same full listener pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts at -1L with all bits set, so this reports pending work from
        // construction until the first executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the id of the hallInfoHandler variable
    if (7 == variableId) {
      // Any other id leaves the handler unchanged and returns false. A non-null object of another
      // type under id 7 makes the cast throw ClassCastException.
      setHallInfoHandler((Colorful_HallInfoActivity.HallInfoHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHallInfoHandler(@Nullable Colorful_HallInfoActivity.HallInfoHandler HallInfoHandler) {
    // The field is written before the dirty bit is set and the rebind is requested, so the pass
    // that consumes bit 0x1 reads the new handler.
    this.mHallInfoHandler = HallInfoHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change callbacks registered on this binding that variable 7 changed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public Colorful_HallInfoActivity.HallInfoHandler getHallInfoHandler() {
    return mHallInfoHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout binds no observable fields, so there is nothing to react to and this always
    // reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset together under the lock. A setter that runs during the rest
      // of this pass sets fresh bits and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lg.colorful.databinding.ColorfulActivityHallInfoBinding.AfterTextChangedImpl hallInfoHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
    com.lg.colorful.colorful_activity.Colorful_HallInfoActivity.HallInfoHandler hallInfoHandler = mHallInfoHandler;
    com.lg.colorful.databinding.ColorfulActivityHallInfoBinding.OnClickListenerImpl hallInfoHandlerOnViewClickAndroidViewViewOnClickListener = null;

    // Example: after only setHallInfoHandler the snapshot is 0x1, after invalidateAll it is 0x2,
    // and on the first pass it is -1L. Each of these masked with 0x3 is nonzero, so the listeners
    // are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null handler both locals stay null, and the block below then removes the click
        // listeners and the text watcher.
        if (hallInfoHandler != null) {
            // read hallInfoHandler::onViewClick
            hallInfoHandlerOnViewClickAndroidViewViewOnClickListener = (((mHallInfoHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mHallInfoHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHallInfoHandlerOnViewClickAndroidViewViewOnClickListener).setValue(hallInfoHandler));
            // read hallInfoHandler::onAfterTextChanged
            hallInfoHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mHallInfoHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mHallInfoHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mHallInfoHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(hallInfoHandler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // One listener instance is shared by all five clickable views; onViewClick receives the
        // clicked view as its argument, which lets the handler tell the views apart.
        this.hallInfoBack.setOnClickListener(hallInfoHandlerOnViewClickAndroidViewViewOnClickListener);
        // Only the after-text callback is supplied; the other callbacks and the inverse listener
        // are null. TextViewBindingAdapter swaps out the watcher it installed before, so repeated
        // passes do not stack watchers.
        TextViewBindingAdapter.setTextWatcher(this.hallInfoEditComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, hallInfoHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (InverseBindingListener)null);
        this.hallInfoLike.setOnClickListener(hallInfoHandlerOnViewClickAndroidViewViewOnClickListener);
        this.hallInfoLikeNum.setOnClickListener(hallInfoHandlerOnViewClickAndroidViewViewOnClickListener);
        this.hallInfoMore.setOnClickListener(hallInfoHandlerOnViewClickAndroidViewViewOnClickListener);
        this.hallInfoSendComment.setOnClickListener(hallInfoHandlerOnViewClickAndroidViewViewOnClickListener);
    }
  }

  @NonNull
  public static ColorfulActivityHallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil holds for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityHallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds the binding for it; the cast holds because
    // the layout id passed is this class's layout.
    return (ColorfulActivityHallInfoBinding) DataBindingUtil.inflate(inflater, R.layout.colorful_activity_hall_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ColorfulActivityHallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityHallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the root tag check applies.
    return bind(inflater.inflate(R.layout.colorful_activity_hall_info, null, false), bindingComponent);
  }

  @NonNull
  public static ColorfulActivityHallInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorfulActivityHallInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this exact layout tag. A null tag or a tag from another layout throws,
    // and the message names the tag found.
    if (!"layout/colorful_activity_hall_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ColorfulActivityHallInfoBinding(bindingComponent, view);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private Colorful_HallInfoActivity.HallInfoHandler value;
    public OnClickListenerImpl setValue(Colorful_HallInfoActivity.HallInfoHandler value) {
        this.value = value;
        // Returns null for a null handler so the caller attaches no listener; otherwise it returns
        // this, which lets executeBindings store the handler and get the listener in one
        // expression.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards to whichever handler the last setValue call stored.
        this.value.onViewClick(arg0); 
    }
  }
  public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
    private Colorful_HallInfoActivity.HallInfoHandler value;
    public AfterTextChangedImpl setValue(Colorful_HallInfoActivity.HallInfoHandler value) {
        this.value = value;
        // Same contract as OnClickListenerImpl.setValue: null in gives null out, otherwise this
        // cached object.
        return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        // Passes the Editable of the comment field to the current handler.
        this.value.onAfterTextChanged(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): hallInfoHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
