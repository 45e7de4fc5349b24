/*
 * Validates the flight booking form, builds the order request and sends it through Api.createOrder
 * with priceCallBack. Checks run in this order: login, at least one passenger, contact phone
 * present and 11 characters long, contact name present. The first failing check shows a message
 * and stops. The JSON order body, a flight detail object, an id list in activity.phone and the
 * split amounts are then assembled and passed together.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.type.Persontype;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FlightsGoWriteSubmitClickListener
  implements View.OnClickListener
{
  final FlightsGoWriteActivity activity;

  public FlightsGoWriteSubmitClickListener(FlightsGoWriteActivity paramFlightsGoWriteActivity)
  {
    this.activity = paramFlightsGoWriteActivity;
  }

  public final void onClick(View paramView)
  {
    if (!this.activity.mApp.isLogged())
    {
    	this.activity.showDialog("", "", "", "登陆");
      return;
    }
    // personIndex holds the passenger count; the remove listener resets it to the list size.
    if (FlightsGoWriteActivity.getPersonIndex(this.activity) == 0)
    {
    	this.activity.showMessage("请至少选择一名乘坐人");
      return;
    }
    
    String str1 = FlightsGoWriteActivity.getPhoneEdit(this.activity).getText().toString();
    String str2 = FlightsGoWriteActivity.getNameEdit(this.activity).getText().toString();
    if (str1.length() == 0)
    {
    	this.activity.showMessage("请填写联系电话");
      return;
    }
    // Only the length is checked, so any 11 characters pass, digits or not.
    if (str1.length() != 11)
    {
    	this.activity.showMessage("请填写正确的手机号码");
      return;
    }
    if (str2.length() == 0)
    {
    	this.activity.showMessage("请填写联系人姓名");
      return;
    }

    
    int i;
    if (FlightsGoWriteActivity.isFirst(this.activity))
      i = 30;
    else
      i = 0;
    // Total fare: price 800, three passengers and the option set give 800*3 + 30*3 = 2490. This
    // value becomes the "amount" field and the second createOrder argument.
    double d1 = this.activity.price * FlightsGoWriteActivity.getPersonIndex(this.activity) + i * FlightsGoWriteActivity.getPersonIndex(this.activity);
    String str3 = "";
    String str4 = "";
    for (int j = 0; j < FlightsGoWriteActivity.getPersons(this.activity).size(); j++)
    {
      str3 = String.valueOf(str3) + ((Persontype)FlightsGoWriteActivity.getPersons(this.activity).get(j)).name + ",";
      str4 = String.valueOf(str4) + ((Persontype)FlightsGoWriteActivity.getPersons(this.activity).get(j)).no + ",";
    }
    
    ((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载中...");
    // The loading overlay is already shown before this body is built, and nothing in this listener
    // dismisses it.
    JSONObject localJSONObject1 = new JSONObject();
    try
    {
      localJSONObject1.put("userid", 50194);
      localJSONObject1.put("username", "demo_account");
      localJSONObject1.put("amount", Validate.formateRate(String.valueOf(d1)));
      localJSONObject1.put("origin", "");
      localJSONObject1.put("orderremark", "Android客户端");
      // This flight detail object is not added to the order body. Its string goes into
      // activity.email and reaches createOrder as the email argument.
      JSONObject localJSONObject2 = new JSONObject();
      localJSONObject2.put("cabin", this.activity.flightSeat.Cabin);
      localJSONObject2.put("cabinname", this.activity.flightSeat.CabinName);
      localJSONObject2.put("carrname", this.activity.flightInfo.CarrinerName);
      localJSONObject2.put("crrier", this.activity.flightSeat.AirLineCode);
      localJSONObject2.put("discount", this.activity.flightSeat.Discount);
      localJSONObject2.put("ecname", this.activity.flightInfo.EndPortName);
      localJSONObject2.put("ecode", this.activity.flightInfo.EndPort);
      localJSONObject2.put("edate", FlightsGoWriteActivity.getTime(this.activity));
      localJSONObject2.put("et", this.activity.flightInfo.EndT);
      localJSONObject2.put("etime", FlightsGoWriteActivity.getArrTime(this.activity));
      localJSONObject2.put("fare", FlightsGoWriteActivity.getMoney(this.activity));
      localJSONObject2.put("flightno", FlightsGoWriteActivity.getFlightNo(this.activity));
      localJSONObject2.put("oil", this.activity.flightInfo.Oil);
      localJSONObject2.put("plane", this.activity.flightInfo.PlaneType);
      localJSONObject2.put("runtime", this.activity.flightInfo.RunTime);
      localJSONObject2.put("scname", this.activity.flightInfo.StartPortName);
      localJSONObject2.put("scode", this.activity.flightInfo.StartPort);
      localJSONObject2.put("sdate", FlightsGoWriteActivity.getTime(this.activity));
      localJSONObject2.put("st", this.activity.flightInfo.StartT);
      localJSONObject2.put("stafare", this.activity.flightInfo.StaFare);
      localJSONObject2.put("stime", FlightsGoWriteActivity.getOffTime(this.activity));
      
      // The flights array carries a single entry that pairs the flight's BookKey with the seat's
      // CabinKey.
      JSONObject localJSONObject3 = new JSONObject();
      localJSONObject3.put("bookkey", this.activity.flightInfo.BookKey);
      localJSONObject3.put("cabinkey", this.activity.flightSeat.CabinKey);
      JSONArray localJSONArray = new JSONArray();
      localJSONArray.put(localJSONObject3);
      localJSONObject1.put("flights", localJSONArray);
      
      JSONArray localJSONArray2 = new JSONArray();
      // Adds one passenger entry per person in list order, with fixed values addto 0, isunum 1 and
      // ptype 1.
      for (int n = 0; n < FlightsGoWriteActivity.getPersons(this.activity).size(); n++)
      {
        JSONObject localJSONObject5 = new JSONObject();
        localJSONObject5.put("addto", 0);
        localJSONObject5.put("idno", ((Persontype)FlightsGoWriteActivity.getPersons(this.activity).get(n)).no);
        localJSONObject5.put("idtype", ((Persontype)FlightsGoWriteActivity.getPersons(this.activity).get(n)).category);
        localJSONObject5.put("isunum", 1);
        localJSONObject5.put("mobile", ((Persontype)FlightsGoWriteActivity.getPersons(this.activity).get(n)).tel);
        localJSONObject5.put("pname", ((Persontype)FlightsGoWriteActivity.getPersons(this.activity).get(n)).name);
        localJSONObject5.put("ptype", 1);
        localJSONArray2.put(localJSONObject5);
        
        FlightsGoWriteActivity localFlightsGoWriteActivity = this.activity;
        String str5 = String.valueOf(this.activity.phone);
        // Each person's id plus a comma is appended to activity.phone, so ids 7 and 9 add "7,9,".
        // The result is sent as createOrder's fifth argument.
        localFlightsGoWriteActivity.phone = str5 + ((Persontype)FlightsGoWriteActivity.getPersons(this.activity).get(n)).id + ",";
      }
      
      JSONObject localJSONObject4 = new JSONObject();
      localJSONObject4.put("name", str2);
      localJSONObject4.put("mobile", str1);
      localJSONObject4.put("tel", "");
      localJSONObject4.put("email", "contact@mail.example");
      localJSONObject1.put("passenger", localJSONArray2);
      localJSONObject1.put("content", localJSONObject4);
      localJSONObject1.put("siteid", 65);
      this.activity.email = localJSONObject2.toString();
      localJSONObject1.toString();
    }
    catch (JSONException localJSONException)
    {
      // A JSON error is only printed; the request below still goes out with whatever was filled in
      // before the error.
      localJSONException.printStackTrace();
    }
    
    // d2 multiplies sale by the userName value and the count; d3 multiplies the insuranceName
    // value by the count. Example: sale 20, userName 1, insuranceName 20 and two passengers give
    // d2 40, d3 40 and a combined 80.
    double d2 = MsStringUtils.str2double(this.activity.flightsMoney.sale) * MsStringUtils.str2double(this.activity.userName) * FlightsGoWriteActivity.getPersonIndex(this.activity);
    double d3 = MsStringUtils.str2double(this.activity.insuranceName) * FlightsGoWriteActivity.getPersonIndex(this.activity);
    
    new Api(this.activity.priceCallBack, this.activity.mApp).createOrder(localJSONObject1.toString(), Validate.formateRate(String.valueOf(d1)), str2, str1, this.activity.phone, this.activity.email, String.valueOf(FlightsGoWriteActivity.getPersonIndex(this.activity)), String.valueOf(d2 + d3), Validate.formateRate(String.valueOf(d2)), String.valueOf(d3));
    // The button is disabled after the call is made, so a second click cannot send another order;
    // nothing in this listener enables it again.
    FlightsGoWriteActivity.getSubmitButton(this.activity).setEnabled(false);
  }
}
