/*
 * Swaps the departure and arrival of the train search. The two city text views exchange their
 * text, and the two city codes exchange values, each swap going through a local temporary.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainSearchActivity;

import java.io.PrintStream;

public final class CitySwapClickListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public CitySwapClickListener(TrainSearchActivity trainSearchActivity) {
        this.activity = trainSearchActivity;
    }

    @Override
    public final void onClick(View v) {
        // The from text is saved first because the next line overwrites it, so from A, to B
        // becomes from B, to A.
        String str = TrainSearchActivity.getFromCityView(this.activity).getText().toString();
        TrainSearchActivity.getFromCityView(this.activity).setText(TrainSearchActivity.getToCityView(this.activity).getText().toString());
        TrainSearchActivity.getToCityView(this.activity).setText(str);
        // The codes are swapped separately from the texts, so each code stays paired with the name
        // now shown beside it.
        String code = TrainSearchActivity.getFromCode(this.activity);
        TrainSearchActivity.setFromCode(this.activity, TrainSearchActivity.getToCode(this.activity));
        TrainSearchActivity.setToCode(this.activity, code);
        PrintStream out = System.out;
        String fromCodeTrace = "code1:" + TrainSearchActivity.getFromCode(this.activity);
        PrintStream out1 = System.out;
        String toCodeTrace = "code2:" + TrainSearchActivity.getToCode(this.activity);
    }
}
