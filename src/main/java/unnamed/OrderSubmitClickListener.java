/*
 * Submits a train order from the order form. A logged-in user must have at least one passenger, an
 * 11-character contact phone and a nonempty contact name; each failed check shows a message and
 * stops. When all checks pass, it builds a JSON request with the trip details, the contact fields,
 * the total and one PsgInfo entry per selected passenger. It appends each passenger's id to the
 * form's orderNumber, shows a loading layout, sends the request with the form's recordCallBack,
 * and disables the button returned by getInsuranceButton. A user who is not logged in gets the
 * login dialog instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.train.TrainOrderWriteActivity;
import com.zj360.app.type.Persontype;
import com.zj360.app.widget.FLActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderSubmitClickListener implements View.OnClickListener {

    final TrainOrderWriteActivity activity;

    public OrderSubmitClickListener(TrainOrderWriteActivity train) {
        activity = train;
    }

    @Override
    public final void onClick(View v) {
        TrainOrderWriteActivity train = activity;
        if (((TrainOrderWriteActivity)activity).mApp.isLogged()) {
            // Zero passengers is rejected first, so the phone and name checks run only when at
            // least one passenger is selected.
            if (train.getQuantity(train) == 0) {
                train.showMessage("请至少选择一名乘坐人");
                return;
            }
            String phone = train.getPhoneEdit(train).getText().toString();
            String name = train.getNameEdit(train).getText().toString();
            String amount = train.getPriceView(train).getText().toString();
            if (phone.length() == 0) {
                train.showMessage("请填写联系电话");
                return;
            } else if (phone.length() != 11) {
                train.showMessage("请填写正确的手机号码");
                return;
            } else if (name.length() == 0) {
                train.showMessage("请填写联系人姓名");
                return;
            } else {
                // Each loop pass adds a comma-terminated entry, so names A and B give "A,B,".
                String uname = "";
                String uid = "";
                // A null list skips the loop and leaves both strings empty.
                if (train.getSelectedPersons(train) != null) {
                    for (int i = 0; i < train.getSelectedPersons(train).size(); i++) {
                        uname = uname + ((Persontype) train.getSelectedPersons(train).get(i)).name + ",";
                        uid = uid + ((Persontype) train.getSelectedPersons(train).get(i)).no + ",";
                    }
                }
                JSONObject jsonRequest = new JSONObject();
                JSONArray jsonArray = new JSONArray();

                try {
                    jsonRequest.put("uid", 50194);
                    jsonRequest.put("sid", 65);
                    jsonRequest.put("TrainNo", train.getTrainId(train));
                    jsonRequest.put("SCity", train.getFromAddress(train));
                    jsonRequest.put("ECity", train.getToAddress(train));
                    jsonRequest.put("STime", train.getGoTime(train));
                    jsonRequest.put("ETime", train.getToTime(train));
                    jsonRequest.put("SDate", train.getDateTime(train));
                    jsonRequest.put("Name", name);
                    jsonRequest.put("Mobile", phone);
                    jsonRequest.put("Email", "contact@mail.example");
                    jsonRequest.put("Amount", amount);
                    String str = "vcode";
                    jsonRequest.put(str, "1111");
                    // Each selected passenger becomes one PsgInfo object carrying the form's seat
                    // type, price and service fee, so every passenger in one order is priced alike
                    // and sent with ticket type 1.
                    if (train.getSelectedPersons(train) != null) {
                        for (int j = 0; j < train.getSelectedPersons(train).size(); j++) {
                            JSONObject obj = new JSONObject();
                            obj.put("CardNo", ((Persontype) train.getSelectedPersons(train).get(j)).no);
                            // Every passenger is sent with the same fixed card-type string.
                            obj.put("CardType", "二代身份证");
                            obj.put("Phone", ((Persontype) train.getSelectedPersons(train).get(j)).tel);
                            obj.put("PsgName", ((Persontype) train.getSelectedPersons(train).get(j)).name);
                            obj.put("IncAmount", train.getServiceFee(train));
                            obj.put("SeatType", train.getSeatType(train));
                            obj.put("Saleprice", train.getPrice(train));
                            obj.put("TicketType", 1);
                            jsonArray.put(obj);
                            // Ids are appended with a trailing comma, so ids 7 and 9 add "7,9,".
                            // This method does not clear orderNumber first, so earlier contents
                            // stay in front.
                            train.orderNumber = train.orderNumber + ((Persontype) train.getSelectedPersons(train).get(j)).id + ",";
                            String passengerTrace = ((Persontype) train.getSelectedPersons(train).get(j)).name + "---------" + train.orderNumber;
                        }
                    }
                    jsonRequest.put("PsgInfo", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String orderTrace = "---------" + train.orderNumber;
                ((FLActivity) train.mActivity).showLoadingLayout("正在提交订单……");
                // The request goes out as one JSON string, with the amount, contact name, phone
                // and orderNumber also passed as separate arguments.
                String s = jsonRequest.toString();
                Api api = new Api(train.recordCallBack, ((TrainOrderWriteActivity)activity).mApp);
                api.createOrdertrain(s, amount, name, phone, train.orderNumber);
                TrainOrderWriteActivity.getInsuranceButton(train).setEnabled(false);
                return;
            }
        }
        // Reached only when the user is not logged in, because every logged-in branch returns.
        train.showDialog("", "", "", "登陆");
    }
}
