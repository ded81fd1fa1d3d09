package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.UserProfile;

class IdVerificationApi$1 implements ParserCallback<UserProfile> {
  final IdVerificationApi api;

  IdVerificationApi$1(IdVerificationApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(UserProfile paramUserProfile) {
    // The parsed UserProfile is passed on unchanged.
    JniLib1611235744.cV(this, paramUserProfile, 471);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    JniLib1611235744.cV(this, paramInt, paramString, 472);
  }
}
