/*
 * Opens TrainOrderSelectSeatActivity for one TrainF result. It copies the train's seat list,
 * times, stations, run time, id and type into extras. It also adds the ticket type, travel date,
 * seat type and passenger type, read from the owning TrainList through its static accessors.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.TrainList;
import com.zj360.app.train.TrainOrderSelectSeatActivity;
import com.zj360.app.type.TrainF;

/**
 * @func 处理请求得到火车票信息的点击事件
 */
public final class TrainItemClickListener implements View.OnClickListener {
    /**
     * @func 外部类
     */
	final TrainList trainList;

    /**
     * @func 对应请求得到火车票信息
     */
	private final TrainF train;

    /**
     * @func 外部默认构造函数
     *
     * @param trainList 外部类实列
     * @param train 对应请求得到火车票信息
     */
	public TrainItemClickListener(TrainList trainList, TrainF train) {
		this.trainList = trainList;
		this.train = train;
	}

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(trainList.mActivity, TrainOrderSelectSeatActivity.class);
        // The seat list travels as an Intent extra, so its type must be one putExtra accepts.
        intent.putExtra("SeatList", this.train.getSeatList());
        intent.putExtra("gotime", this.train.getGoTime());
        intent.putExtra("totime", this.train.getETime());
        intent.putExtra("adrfrom", this.train.getStationS());
        intent.putExtra("adrto", this.train.getStationE());
        // The "Time" extra carries the list's ticket type value.
        intent.putExtra("Time", TrainList.getTicketType(this.trainList));
        TrainList.getTicketType(this.trainList);
		intent.putExtra("runtime", this.train.getRunTime());
		// The travel date comes from the list, not the train, so every train row opened from one
		// search gets the same date.
		intent.putExtra("datetime", TrainList.getTravelDate(this.trainList));
		intent.putExtra("id", this.train.getTrainID());
		intent.putExtra("type", this.train.getTrainType());
		// adr1 carries the list's seat type and adr2 its passenger type.
		intent.putExtra("adr1", TrainList.getSeatType(this.trainList));
		intent.putExtra("adr2", TrainList.getPassengerType(this.trainList));
		this.trainList.mActivity.startActivity(intent);
	}
}
