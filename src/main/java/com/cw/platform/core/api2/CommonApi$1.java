package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1611235744;
import com.cw.platform.core.parser.ParserCallback;

class CommonApi$1 implements ParserCallback<Void> {
  final CommonApi api;

  CommonApi$1(CommonApi api) {
    this.api = api;
  }
  
  @Override
  public void onSuccess(Void paramVoid) {
    // A Void parameter can only be null.
    JniLib1611235744.cV(this, paramVoid, 462);
  }
  
  @Override
  public void onError(int paramInt, String paramString) {
    JniLib1611235744.cV(this, paramInt, paramString, 463);
  }
}
