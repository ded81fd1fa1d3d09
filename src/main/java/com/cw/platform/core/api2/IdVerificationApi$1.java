/*
 * Forwards IdVerificationParser's outcome to its IdVerificationApi: the parsed UserProfile goes to
 * notifySuccess, an error code and message to notifyError.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ParserCallback;
import com.cw.platform.core.bean.UserProfile;

class IdVerificationApi$1 implements ParserCallback<UserProfile> {
  final IdVerificationApi api;

  IdVerificationApi$1(IdVerificationApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(UserProfile paramUserProfile) {
    api.notifySuccess(paramUserProfile);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    api.notifyError(paramInt, paramString);
  }
}
