/*
 * Empty click and text-change callbacks that subclasses override for whichever ones a layout
 * binds.
 */
package com.lg.colorful.colorful_base;

import android.text.Editable;
import android.view.View;

public class Colorful_BaseHandler {

    public void onViewClick(View view){}

    public void onAfterTextChanged(Editable editable){}

}
