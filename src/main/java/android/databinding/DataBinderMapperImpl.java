/*
 * Turns layout resource ids, root-view tag strings and small integer binding ids into the matching
 * layout binding objects, layout ids and property names. getDataBinder checks the root view's tag
 * against the tag expected for the layout id and builds that layout's binding class. getLayoutId
 * runs the same pairing the other way, from tag string to layout id. convertBrIdToString reads a
 * name out of the static InnerBrLookup table by index. The class keeps no per-instance state, so
 * its methods can be called in any order and any number of times.
 */
package android.databinding;

import android.view.View;

import com.lg.colorful.R;
import com.lg.colorful.databinding.ColorFragmentHallBinding;
import com.lg.colorful.databinding.ColorfulActivityAnniversaryBinding;
import com.lg.colorful.databinding.ColorfulActivityChangeDataBinding;
import com.lg.colorful.databinding.ColorfulActivityCompleteInfoBinding;
import com.lg.colorful.databinding.ColorfulActivityCustomerOpinionBinding;
import com.lg.colorful.databinding.ColorfulActivityHallInfoBinding;
import com.lg.colorful.databinding.ColorfulActivityLoginBinding;
import com.lg.colorful.databinding.ColorfulActivityMainBinding;
import com.lg.colorful.databinding.ColorfulActivityNetPagerBinding;
import com.lg.colorful.databinding.ColorfulActivityOneclickLoginBinding;
import com.lg.colorful.databinding.ColorfulActivityPublishBinding;
import com.lg.colorful.databinding.ColorfulActivitySecurityLockBinding;
import com.lg.colorful.databinding.ColorfulActivityVerifyBinding;
import com.lg.colorful.databinding.ColorfulActivityVerifyPasswordBinding;
import com.lg.colorful.databinding.ColorfulFragmentAnniversaryBinding;
import com.lg.colorful.databinding.ColorfulFragmentMemoBinding;
import com.lg.colorful.databinding.ColorfulFragmentMyBinding;
import com.lg.colorful.databinding.ColorfulViewHottestBinding;
import com.lg.colorful.databinding.ColorfulViewLatestBinding;
import com.lg.colorful.databinding.ColorfulViewMyBinding;
import com.lg.colorful.databinding.RwActivityWebBinding;

/**
 * Package-private mapper over the fixed set of layouts imported above; a layout must appear both
 * in the getDataBinder switch and in the getLayoutId switch, with the same tag string, for lookups
 * in both directions to agree.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of the known
   * layouts; a known id whose root view carries a missing or unexpected tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case handles one layout in the same way: read the tag, reject null, compare it with
    // that layout's one accepted string, then either construct the binding from the component and
    // view or throw.
    switch (layoutId) {
      case  R.layout.rw_activity_web: {
        // The tag is read as a plain Object, so a view tagged with anything other than the exact
        // expected String is rejected below.
        final Object tag = view.getTag();
        // Checked on its own so that an untagged view fails with this RuntimeException; without
        // it, the equals test below would just be false and the caller would get the
        // IllegalArgumentException reporting "Received: null".
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a tag of another type or value gives false
        // instead of a ClassCastException; for example a tag of "layout/rw_activity_web_1" fails
        // here and falls through to the throw.
        if ("layout/rw_activity_web_0".equals(tag)) {
          return new RwActivityWebBinding(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation,
        // which calls toString on whatever object the view was tagged with.
        throw new IllegalArgumentException("The tag for rw_activity_web is invalid. Received: " + tag);
      }
      // Same check as above, accepting only "layout/colorful_view_hottest_0" for this layout id.
      case  R.layout.colorful_view_hottest: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_view_hottest_0".equals(tag)) {
          return new ColorfulViewHottestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_view_hottest is invalid. Received: " + tag);
      }
      case  R.layout.colorful_fragment_memo: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_fragment_memo_0".equals(tag)) {
          return new ColorfulFragmentMemoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_fragment_memo is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_anniversary: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_anniversary_0".equals(tag)) {
          return new ColorfulActivityAnniversaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_anniversary is invalid. Received: " + tag);
      }
      // Uses the color_fragment_hall prefix, not colorful_, in its layout id, tag string and
      // message, matching the ColorFragmentHallBinding it builds.
      case  R.layout.color_fragment_hall: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/color_fragment_hall_0".equals(tag)) {
          return new ColorFragmentHallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for color_fragment_hall is invalid. Received: " + tag);
      }
      case  R.layout.colorful_view_latest: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_view_latest_0".equals(tag)) {
          return new ColorfulViewLatestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_view_latest is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_change_data: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_change_data_0".equals(tag)) {
          return new ColorfulActivityChangeDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_change_data is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_oneclick_login: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_oneclick_login_0".equals(tag)) {
          return new ColorfulActivityOneclickLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_oneclick_login is invalid. Received: " + tag);
      }
      // Accepts only "layout/colorful_activity_main_0" before building
      // ColorfulActivityMainBinding.
      case  R.layout.colorful_activity_main: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_main_0".equals(tag)) {
          return new ColorfulActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_main is invalid. Received: " + tag);
      }
      case  R.layout.colorful_fragment_anniversary: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_fragment_anniversary_0".equals(tag)) {
          return new ColorfulFragmentAnniversaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_fragment_anniversary is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_verify_password: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_verify_password_0".equals(tag)) {
          return new ColorfulActivityVerifyPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_verify_password is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_publish: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_publish_0".equals(tag)) {
          return new ColorfulActivityPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_publish is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_verify: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_verify_0".equals(tag)) {
          return new ColorfulActivityVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_verify is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_login: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_login_0".equals(tag)) {
          return new ColorfulActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_login is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_complete_info: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_complete_info_0".equals(tag)) {
          return new ColorfulActivityCompleteInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_complete_info is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_hall_info: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_hall_info_0".equals(tag)) {
          return new ColorfulActivityHallInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_hall_info is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_security_lock: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_security_lock_0".equals(tag)) {
          return new ColorfulActivitySecurityLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_security_lock is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_net_pager: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_net_pager_0".equals(tag)) {
          return new ColorfulActivityNetPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_net_pager is invalid. Received: " + tag);
      }
      case  R.layout.colorful_fragment_my: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_fragment_my_0".equals(tag)) {
          return new ColorfulFragmentMyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_fragment_my is invalid. Received: " + tag);
      }
      case  R.layout.colorful_view_my: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_view_my_0".equals(tag)) {
          return new ColorfulViewMyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_view_my is invalid. Received: " + tag);
      }
      case  R.layout.colorful_activity_customer_opinion: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/colorful_activity_customer_opinion_0".equals(tag)) {
          return new ColorfulActivityCustomerOpinionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for colorful_activity_customer_opinion is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, letting a caller tell an unknown layout (null)
    // apart from a known layout with a bad tag (exception).
    return null;
  }

  /**
   * Returns null for every layout id and ignores component and views, so a lookup that uses
   * several root views gets no binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout id; each case mirrors one case of
   * getDataBinder, so getLayoutId("layout/colorful_view_my_0") yields R.layout.colorful_view_my,
   * which getDataBinder then accepts for a view with that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A String switch calls hashCode on its selector, so a null tag would throw
    // NullPointerException; returning 0 here makes null behave the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive; a tag that differs in any character, such as a
    // different trailing number, matches no case.
    switch(tag) {
      case "layout/colorful_view_hottest_0": {
        return R.layout.colorful_view_hottest;
      }
      case "layout/colorful_fragment_memo_0": {
        return R.layout.colorful_fragment_memo;
      }
      case "layout/colorful_activity_anniversary_0": {
        return R.layout.colorful_activity_anniversary;
      }
      case "layout/color_fragment_hall_0": {
        return R.layout.color_fragment_hall;
      }
      case "layout/colorful_view_latest_0": {
        return R.layout.colorful_view_latest;
      }
      case "layout/colorful_activity_change_data_0": {
        return R.layout.colorful_activity_change_data;
      }
      case "layout/colorful_activity_oneclick_login_0": {
        return R.layout.colorful_activity_oneclick_login;
      }
      case "layout/colorful_activity_main_0": {
        return R.layout.colorful_activity_main;
      }
      case "layout/colorful_fragment_anniversary_0": {
        return R.layout.colorful_fragment_anniversary;
      }
      case "layout/colorful_activity_verify_password_0": {
        return R.layout.colorful_activity_verify_password;
      }
      case "layout/colorful_activity_publish_0": {
        return R.layout.colorful_activity_publish;
      }
      case "layout/colorful_activity_verify_0": {
        return R.layout.colorful_activity_verify;
      }
      case "layout/colorful_activity_login_0": {
        return R.layout.colorful_activity_login;
      }
      case "layout/colorful_activity_complete_info_0": {
        return R.layout.colorful_activity_complete_info;
      }
      // The case order differs from getDataBinder, which has no effect on the result because each
      // tag string appears only once.
      case "layout/rw_activity_web_0": {
        return R.layout.rw_activity_web;
      }
      case "layout/colorful_activity_hall_info_0": {
        return R.layout.colorful_activity_hall_info;
      }
      case "layout/colorful_activity_security_lock_0": {
        return R.layout.colorful_activity_security_lock;
      }
      case "layout/colorful_activity_net_pager_0": {
        return R.layout.colorful_activity_net_pager;
      }
      case "layout/colorful_fragment_my_0": {
        return R.layout.colorful_fragment_my;
      }
      case "layout/colorful_view_my_0": {
        return R.layout.colorful_view_my;
      }
      case "layout/colorful_activity_customer_opinion_0": {
        return R.layout.colorful_activity_customer_opinion;
      }
    }
    // 0 is returned both for an unknown tag and for null, so callers must treat 0 as not found.
    return 0;
  }

  /**
   * Looks up the property name for a binding id, which is used directly as an index into
   * InnerBrLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked so that negative or too-large ids return null rather than throwing
    // ArrayIndexOutOfBoundsException; with the sixteen entries below, ids 0 through 15 resolve,
    // and 16 or -1 return null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Holds the id-to-name table in a nested class so that the array is created only when this class
   * is first used, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A name's position in the array is its id: index 0 is "_all", index 1 is "anniversaryHandler"
     * and index 15 is "webHandler", so inserting or reordering entries changes what every later id
     * resolves to.
     */
    static String[] sKeys = new String[]{
            "_all"
            ,"anniversaryHandler"
            ,"changeHandler"
            ,"colorfulMyHandler"
            ,"completeHandler"
            ,"customerOpinionHandler"
            ,"hallHandler"
            ,"hallInfoHandler"
            ,"loginHandler"
            ,"memoHandler"
            ,"netPager"
            ,"publishHandler"
            ,"securityLockHandler"
            ,"verifyHandler"
            ,"verifyPasswordHandler"
            ,"webHandler"};
  }
}
