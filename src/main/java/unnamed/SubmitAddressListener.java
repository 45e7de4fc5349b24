/*
 * Validates and submits the address form. It first copies the province, city, area, address, name
 * and phone texts onto the activity, where AddressSaveCallBack later reads them. It then checks
 * them in a fixed order and shows only the first failing message. If every check passes, it hides
 * the keyboard and sends either an add request (types 1, 3 and 4) or an edit request carrying the
 * existing address id (type 2).
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.AddressEditActivity;
import com.zj360.app.util.Validate;

public final class SubmitAddressListener implements View.OnClickListener {
    final AddressEditActivity activity;

    public SubmitAddressListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The copy runs before validation, so the activity's fields hold the latest input even
        // when a check fails.
        this.activity.areaName = AddressEditActivity.getAreaText(this.activity).getText().toString();
        this.activity.provinceName = AddressEditActivity.getProvinceText(this.activity).getText().toString();
        this.activity.cityName = AddressEditActivity.getCityText(this.activity).getText().toString();
        this.activity.detailAddress = AddressEditActivity.getAddressEdit(this.activity).getText().toString();
        this.activity.contactName = AddressEditActivity.getNameEdit(this.activity).getText().toString();
        this.activity.contactTel = AddressEditActivity.getTelEdit(this.activity).getText().toString();
        // The three indexes are ids, with 0 meaning none chosen. For example, a picked province
        // with the city index still 0 shows the city prompt and sends nothing.
        if (AddressEditActivity.getProvinceIndex(this.activity) == 0) {
            this.activity.showMessage("请选择省份！");
        } else if (AddressEditActivity.getCityIndex(this.activity) == 0) {
            this.activity.showMessage("请选择城市！");
        } else if (AddressEditActivity.getAreaIndex(this.activity) == 0) {
            this.activity.showMessage("请选择区域！");
        } else if (TextUtils.isEmpty(this.activity.detailAddress)) {
            this.activity.showMessage("请输入详细地址！");
        } else if (TextUtils.isEmpty(this.activity.contactName)) {
            this.activity.showMessage("请输入真实姓名！");
        } else if (TextUtils.isEmpty(this.activity.contactTel)) {
            this.activity.showMessage("请输入手机号！");
        } else if (!Validate.isMobile(this.activity.contactTel)) {
            this.activity.showMessage("请输入正确的手机号！");
        } else {
            this.activity.hideSoftInput(AddressEditActivity.getAreaText(this.activity));
            // Any other type value passes validation but sends no request.
            if (this.activity.type == 1 || this.activity.type == 3 || this.activity.type == 4) {
                new Api(this.activity.saveCallBack, this.activity.mApp).addAddress(this.activity.contactName, this.activity.contactTel, AddressEditActivity.getProvinceIndex(this.activity), AddressEditActivity.getCityIndex(this.activity), AddressEditActivity.getAreaIndex(this.activity), this.activity.detailAddress, AddressEditActivity.getIsDefault(this.activity));
            } else if (this.activity.type == 2) {
                new Api(this.activity.saveCallBack, this.activity.mApp).editAddress(AddressEditActivity.getAddressType(this.activity).id, this.activity.contactName, this.activity.contactTel, AddressEditActivity.getProvinceIndex(this.activity), AddressEditActivity.getCityIndex(this.activity), AddressEditActivity.getAreaIndex(this.activity), this.activity.detailAddress, AddressEditActivity.getIsDefault(this.activity));
            }
        }
    }
}
