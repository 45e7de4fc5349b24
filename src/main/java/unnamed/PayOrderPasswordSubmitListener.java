/*
 * Click handler for the pay password box. It reads and trims the entered password and rejects an
 * empty one with a message; otherwise it sends the password for validation through
 * payResultCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderPasswordSubmitListener
  implements View.OnClickListener
{
  final PayOrderActivity activity;

  public PayOrderPasswordSubmitListener(PayOrderActivity paramPayOrderActivity)
  {
    this.activity = paramPayOrderActivity;
  }

  public final void onClick(View paramView)
  {
    String password = this.activity.passwordEdit.getText().toString().trim();
    if ((password == null) || (password.length() <= 0))
    {
      this.activity.showMessage("请先输入支付密码");
      return;
    }
    new Api(this.activity.payResultCallBack, this.activity.mApp).validatePayPwd(password);
    // The submit button stays disabled until the result callback or the dismiss listener enables
    // it again, so it cannot be pressed twice during one request.
    PayOrderActivity.getSubmitButton(this.activity).setEnabled(false);
  }
}
