/*
 * Handles the server reply to a flight list request made by a FlightsList. onSuccess parses the
 * JSON into Flights objects and merges them into the list's data according to actionType. It then
 * marks the list finished and hides the loading layout. onFailure shows the message and does the
 * same cleanup.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FlightsList;
import com.zj360.app.type.Flights;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FlightsListCallBack extends CallBack {
    final FlightsList list;

    public FlightsListCallBack(FlightsList list) {
        this.list = list;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        Type type = new FlightsListTypeToken(this).getType();
        ArrayList<Flights> flights = null;
        try {
            // If the JSON is malformed, the exception is only printed and flights stays null.
            // Nothing is added, but the list is still finished below.
            flights = gson.fromJson(response, type);
        } catch (JsonSyntaxException e1) {
            e1.printStackTrace();
        }
        // Types 1 and 2 have no break, so they clear both lists and fall into case 3, which
        // appends. Type 3 appends to the existing data. Any other value leaves the data untouched.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (flights != null) {
                    for (int i = 0; i < flights.size(); i++) {
                        list.mDataList.add(flights.get(i));
                    }
                }
                break;
        }
        // Paging is always switched off, however many flights arrived.
        list.setMorePage(false);
        list.setFinish();
        ((FLActivity) (list.mActivity)).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        list.showMessage(msg);
        list.setFinish();
        ((FLActivity) (list.mActivity)).dismissLoadingLayout();
    }
}
