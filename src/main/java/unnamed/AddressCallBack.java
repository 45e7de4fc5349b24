/*
 * Fills the takeout form's name, phone and address views from a JSON address response. A request
 * failure is passed to the base callback and shown to the user through the activity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.TakeoutActivity;
import com.zj360.app.type.AddressType;

public final class AddressCallBack
  extends CallBack
{
  final TakeoutActivity activity;
  
  public AddressCallBack(TakeoutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String response)
  {
    Gson gson = new Gson();
    try
    {
      AddressType addressType = gson.fromJson(response, AddressType.class);
      // An empty body makes Gson return null. A parsed object without a name counts as no address,
      // so all three views keep their current text.
      if ((addressType != null) && (addressType.name != null))
      {
        TakeoutActivity.getNameText(this.activity).setText(addressType.name);
        TakeoutActivity.getTelText(this.activity).setText(addressType.tel);
        // The address line joins province, city, area and street with no separator. A null part
        // becomes the text "null" through String.valueOf or string concatenation.
        TakeoutActivity.getAddressText(this.activity).setText(String.valueOf(addressType.province) + addressType.city + addressType.area + addressType.address);
      }
    }
    catch (JsonSyntaxException e)
    {
      // Malformed JSON is only printed, and the views keep their previous text.
      e.printStackTrace();
    }
  }
  
  @Override
  public final void onFailure(String message)
  {
    super.onFailure(message);
    this.activity.showMessage(message);
  }
}
