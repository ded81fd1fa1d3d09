package com.cw.platform.core.fragment;

import android.view.View;

/**
 * Holds its fragment in this$0 and passes each clicked amount button on to it.
 */
class EcoinChargeFragment$1 implements View.OnClickListener
{
    final EcoinChargeFragment this$0;

    EcoinChargeFragment$1(EcoinChargeFragment paramEcoinChargeFragment)
    {
        this$0 = paramEcoinChargeFragment;
    }

    @Override
    public void onClick(View paramView)
    {
        EcoinChargeFragment.access$1300(this$0, paramView);
    }
}
