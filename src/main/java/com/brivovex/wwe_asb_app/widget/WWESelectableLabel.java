package com.brivovex.wwe_asb_app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltavex.wwe_asb_app.R;

//The WWESelectableLabel is a widget composite object that consists of an icon and label text that are inflated from a layout.
//Upon initialization this component reads its selected, active and text values from the xml attributes of the widget
//and sets the components to that initial state.



public class WWESelectableLabel extends LinearLayout {
  //###############View/Control Variables##############
  private ImageView icon; //shown while active
  
  /**
   * Its selected state follows the focused flag.
   */
  private TextView label;
  
  //###############Attributes and Variables##############
  private boolean focused; //pulls from xml attribute
  /**
   * Controls whether the icon is visible.
   */
  public boolean active; //pulls from xml attribute
  private String text; //pulls from xml attribute
  
  //###############Constructors##############
  public WWESelectableLabel(Context context) {
    super(context);
    initView(context, null);
  }

  public WWESelectableLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public WWESelectableLabel(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context, attrs);
  }

  public WWESelectableLabel(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    initView(context, attrs);
  }
  
  //Inflate the layout into this view, read the xml attributes and set the values
  private void initView(Context context, AttributeSet attrs) {
    if (context == null) {
      // With a null context nothing is inflated and icon and label stay null, so every later
      // setter throws.
      return;
    } else {
      LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View rootView = inflater.inflate(R.layout.widget_wwe_selectable_label, this, true);
      icon = (ImageView) rootView.findViewById(R.id.icon);
      label = (TextView) rootView.findViewById(R.id.label);
      label.setTypeface(FontFace.UNITED_SANS_REG_MEDIUM.loadTypeface(context.getAssets()));  
      //Parse XML attributes and set values        
      if (attrs != null) {
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.WWESelectableLabel);
        // Only attributes set in XML are visited. Unset ones keep the field defaults: false for
        // focused and active, null for text.
        for (int i = 0; i < typeArray.getIndexCount(); i++) {
          int index = typeArray.getIndex(i);
          switch (index) {
          // Case values are index positions in the WWELabel styleable: 0 focused, 1 active, 2
          // text. They must follow that declaration order.
          case 0:
            focused = typeArray.getBoolean(index, true);
            break;
          case 1:
            active = typeArray.getBoolean(index, true);
            break;
          case 2:
            text = typeArray.getString(index);
          }
        }
      }
      // Also runs without attributes, which hides the icon, unselects the label and sets null
      // text.
      setupComponents(context);
    }
  }
  
  @Override
  public boolean isFocused(){
    // Overrides the View method, so every caller gets the stored flag rather than the real input
    // focus.
    return focused;
  }
  
  public void setAsActive(boolean isActive){
    this.active = isActive;
    setIconVisible(this.active);
  }

  public void setAsFocused(boolean isFocused){
    this.focused = isFocused;
    setLabelSelected(this.focused);
  }
  
  public void setText(String text){
    // Null is ignored and the previous text stays.
    if(text!=null){
      label.setText(text);
    }
  }
  
  /*************
   *Private Methods
   ******************/
  private void setIconVisible(boolean bool){
    if(bool) {
      icon.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the icon's space so the label does not shift.
      icon.setVisibility(View.INVISIBLE);
    }
  }
  
  private void setLabelSelected(boolean bool){
    label.setSelected(bool);
  }
  
  private void setupComponents(Context context){
    //Apply the values read from the attributes
    setIconVisible(active);
    setLabelSelected(focused); 
    label.setText(text);
  }

}
