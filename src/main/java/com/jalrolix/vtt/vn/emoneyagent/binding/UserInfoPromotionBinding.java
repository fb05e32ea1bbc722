/*
 * Abstract binding base with two variables, a UserInfo and a BigPromotionResponse. Concrete
 * subclasses implement the setters. The getters here return the protected fields as they stand,
 * which are null until a subclass assigns them.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse;

public abstract class UserInfoPromotionBinding extends ViewDataBinding {
  // variables
  protected UserInfo userInfo;
  protected BigPromotionResponse bigPromotion;
  // methods
  protected UserInfoPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setUserInfo(UserInfo userinfo);
  public abstract void setBigPromotion(BigPromotionResponse bigpromotion);

  public BigPromotionResponse getBigPromotion() {
    return bigPromotion;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }
}
