/*
 * Collects a review made of five rows with five buttons each, plus a free-text field, and submits
 * it. onCreate sets the layout and then calls linkUi, bindList and ensureUI in that order. linkUi
 * finds every view and marks the first button of each row as selected. bindList gives each row one
 * shared listener and wires the back and submit buttons. All of these listeners receive this
 * activity and reach its private views through the static accessors and its public fields.
 * ensureUI copies identifiers and a type from the Intent into fields.
 */
package com.zj360.app.hoteltehui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.ReplyCallBack;
import unnamed.ReplyEnvironmentRatingListener;
import unnamed.ReplyFoodRatingListener;
import unnamed.ReplyFinishListener;
import unnamed.ReplyOverallRatingListener;
import unnamed.ReplyPriceRatingListener;
import unnamed.ReplyServiceRatingListener;
import unnamed.ReplySubmitListener;

public class ReplyAcivity extends FLActivity{
	  /**
	   * Starts at 1, and the class reads and writes it only through getCurrentPage and
	   * setCurrentPage.
	   */
	  private int currentPage = 1;
	  ImageButton backButton;
	  private EditText contentEdit;
	  private Button group1Button1;
	  private Button group1Button2;
	  private Button group1Button3;
	  private Button group1Button4;
	  private Button group1Button5;
	  private Button group2Button1;
	  private Button group2Button2;
	  private Button group2Button3;
	  private Button group2Button4;
	  private Button group2Button5;
	  private Button group3Button1;
	  private Button group3Button2;
	  private Button group3Button3;
	  private Button group3Button4;
	  private Button group3Button5;
	  private Button group4Button1;
	  private Button group4Button2;
	  private Button group4Button3;
	  private Button group4Button4;
	  private Button group4Button5;
	  private Button group5Button1;
	  private Button group5Button2;
	  private Button group5Button3;
	  private Button group5Button4;
	  private Button group5Button5;
	  /**
	   * Built when the field is initialized and given this activity, before onCreate runs.
	   */
	  public CallBack callBack = new ReplyCallBack(this);
	  public String orderSn;
	  /**
	   * score1 to score4 start at 1 and are public. This class never writes them after
	   * initialization, but any helper holding the activity can.
	   */
	  public int score1 = 1;
	  public int score2 = 1;
	  public int score3 = 1;
	  public int score4 = 1;
	  public String shopUuid;
	  public Button submitButton;
	  /**
	   * Defaults to 0, and ensureUI overwrites it with the "type" extra, which has the same
	   * default.
	   */
	  public int replyType = 0;
	  String replyUuid;

	  /**
	   * Needs linkUi to have run first, because every button field is still null before then.
	   */
	  public void bindList()
	  {
	    this.backButton.setOnClickListener(new ReplyFinishListener(this));
	    // One listener instance serves all five buttons of a row, so every click in that row
	    // reaches the same object along with the clicked View.
	    ReplyOverallRatingListener localReplyOverallRatingListener = new ReplyOverallRatingListener(this);
	    this.group1Button1.setOnClickListener(localReplyOverallRatingListener);
	    this.group1Button2.setOnClickListener(localReplyOverallRatingListener);
	    this.group1Button3.setOnClickListener(localReplyOverallRatingListener);
	    this.group1Button4.setOnClickListener(localReplyOverallRatingListener);
	    this.group1Button5.setOnClickListener(localReplyOverallRatingListener);
	    ReplyServiceRatingListener localReplyServiceRatingListener = new ReplyServiceRatingListener(this);
	    this.group2Button1.setOnClickListener(localReplyServiceRatingListener);
	    this.group2Button2.setOnClickListener(localReplyServiceRatingListener);
	    this.group2Button3.setOnClickListener(localReplyServiceRatingListener);
	    this.group2Button4.setOnClickListener(localReplyServiceRatingListener);
	    this.group2Button5.setOnClickListener(localReplyServiceRatingListener);
	    ReplyEnvironmentRatingListener localReplyEnvironmentRatingListener = new ReplyEnvironmentRatingListener(this);
	    this.group3Button1.setOnClickListener(localReplyEnvironmentRatingListener);
	    this.group3Button2.setOnClickListener(localReplyEnvironmentRatingListener);
	    this.group3Button3.setOnClickListener(localReplyEnvironmentRatingListener);
	    this.group3Button4.setOnClickListener(localReplyEnvironmentRatingListener);
	    this.group3Button5.setOnClickListener(localReplyEnvironmentRatingListener);
	    ReplyFoodRatingListener localReplyFoodRatingListener = new ReplyFoodRatingListener(this);
	    this.group4Button1.setOnClickListener(localReplyFoodRatingListener);
	    this.group4Button2.setOnClickListener(localReplyFoodRatingListener);
	    this.group4Button3.setOnClickListener(localReplyFoodRatingListener);
	    this.group4Button4.setOnClickListener(localReplyFoodRatingListener);
	    this.group4Button5.setOnClickListener(localReplyFoodRatingListener);
	    ReplyPriceRatingListener localReplyPriceRatingListener = new ReplyPriceRatingListener(this);
	    this.group5Button1.setOnClickListener(localReplyPriceRatingListener);
	    this.group5Button2.setOnClickListener(localReplyPriceRatingListener);
	    this.group5Button3.setOnClickListener(localReplyPriceRatingListener);
	    this.group5Button4.setOnClickListener(localReplyPriceRatingListener);
	    this.group5Button5.setOnClickListener(localReplyPriceRatingListener);
	    // The submit listener gets the activity, so it can read the text through getContentEdit
	    // and the public identifier fields.
	    this.submitButton.setOnClickListener(new ReplySubmitListener(this));
	  }

	  /**
	   * A missing string extra leaves its field null, and a missing "type" leaves replyType at 0.
	   */
	  public void ensureUI()
	  {
	    Intent localIntent = getIntent();
	    this.orderSn = localIntent.getStringExtra("order_sn");
	    this.shopUuid = localIntent.getStringExtra("s_uuid");
	    this.replyUuid = localIntent.getStringExtra("uuid");
	    this.replyType = localIntent.getIntExtra("type", 0);
	  }

	  /**
	   * Must run after setContentView, because findViewById searches the inflated layout and
	   * returns null for ids it can't find.
	   */
	  public void linkUi()
	  {
	    this.group1Button1 = ((Button)findViewById(R.id.group_1_button_1));
	    // The first button in each of the five rows starts selected, which gives every row a
	    // visible initial choice.
	    this.group1Button1.setSelected(true);
	    this.group1Button2 = ((Button)findViewById(R.id.group_1_button_2));
	    this.group1Button3 = ((Button)findViewById(R.id.group_1_button_3));
	    this.group1Button4 = ((Button)findViewById(R.id.group_1_button_4));
	    this.group1Button5 = ((Button)findViewById(R.id.group_1_button_5));
	    this.group2Button1 = ((Button)findViewById(R.id.group_2_button_1));
	    this.group2Button1.setSelected(true);
	    this.group2Button2 = ((Button)findViewById(R.id.group_2_button_2));
	    this.group2Button3 = ((Button)findViewById(R.id.group_2_button_3));
	    this.group2Button4 = ((Button)findViewById(R.id.group_2_button_4));
	    this.group2Button5 = ((Button)findViewById(R.id.group_2_button_5));
	    this.group3Button1 = ((Button)findViewById(R.id.group_3_button_1));
	    this.group3Button1.setSelected(true);
	    this.group3Button2 = ((Button)findViewById(R.id.group_3_button_2));
	    this.group3Button3 = ((Button)findViewById(R.id.group_3_button_3));
	    this.group3Button4 = ((Button)findViewById(R.id.group_3_button_4));
	    this.group3Button5 = ((Button)findViewById(R.id.group_3_button_5));
	    this.group4Button1 = ((Button)findViewById(R.id.group_4_button_1));
	    this.group4Button1.setSelected(true);
	    this.group4Button2 = ((Button)findViewById(R.id.group_4_button_2));
	    this.group4Button3 = ((Button)findViewById(R.id.group_4_button_3));
	    this.group4Button4 = ((Button)findViewById(R.id.group_4_button_4));
	    this.group4Button5 = ((Button)findViewById(R.id.group_4_button_5));
	    this.group5Button1 = ((Button)findViewById(R.id.group_5_button_1));
	    this.group5Button1.setSelected(true);
	    this.group5Button2 = ((Button)findViewById(R.id.group_5_button_2));
	    this.group5Button3 = ((Button)findViewById(R.id.group_5_button_3));
	    this.group5Button4 = ((Button)findViewById(R.id.group_5_button_4));
	    this.group5Button5 = ((Button)findViewById(R.id.group_5_button_5));
	    // contentEdit is private, so other classes can reach it only through getContentEdit.
	    this.contentEdit = ((EditText)findViewById(R.id.content));
	    this.backButton = ((ImageButton)findViewById(R.id.btn_back));
	    this.submitButton = ((Button)findViewById(R.id.submit_button));
	  }

	  /**
	   * These static accessors let helper classes that hold a ReplyAcivity read its private views
	   * and page counter.
	   */
	  public static EditText getContentEdit(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.contentEdit;
	  }

	  public static int getCurrentPage(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.currentPage;
	  }

	  /**
	   * This is the only way outside code can change currentPage; no bounds are checked on the new
	   * value.
	   */
	  public static void setCurrentPage(ReplyAcivity paramReplyAcivity, int paramInt)
	  {
	    paramReplyAcivity.currentPage = paramInt;
	  }

	  /**
	   * There is one getter for each of the 25 rating buttons, named by row and then by position
	   * within the row.
	   */
	  public static Button getGroup1Button1(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group1Button1;
	  }

	  public static Button getGroup1Button2(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group1Button2;
	  }

	  public static Button getGroup1Button3(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group1Button3;
	  }

	  public static Button getGroup1Button4(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group1Button4;
	  }

	  public static Button getGroup1Button5(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group1Button5;
	  }

	  public static Button getGroup2Button1(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group2Button1;
	  }

	  public static Button getGroup2Button2(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group2Button2;
	  }

	  public static Button getGroup2Button3(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group2Button3;
	  }

	  public static Button getGroup2Button4(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group2Button4;
	  }

	  public static Button getGroup2Button5(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group2Button5;
	  }

	  public static Button getGroup3Button1(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group3Button1;
	  }

	  public static Button getGroup3Button2(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group3Button2;
	  }

	  public static Button getGroup3Button3(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group3Button3;
	  }

	  public static Button getGroup3Button4(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group3Button4;
	  }

	  public static Button getGroup3Button5(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group3Button5;
	  }

	  public static Button getGroup4Button1(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group4Button1;
	  }

	  public static Button getGroup4Button2(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group4Button2;
	  }

	  public static Button getGroup4Button3(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group4Button3;
	  }

	  public static Button getGroup4Button4(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group4Button4;
	  }

	  public static Button getGroup4Button5(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group4Button5;
	  }

	  public static Button getGroup5Button1(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group5Button1;
	  }

	  public static Button getGroup5Button2(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group5Button2;
	  }

	  public static Button getGroup5Button3(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group5Button3;
	  }

	  public static Button getGroup5Button4(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group5Button4;
	  }

	  public static Button getGroup5Button5(ReplyAcivity paramReplyAcivity)
	  {
	    return paramReplyAcivity.group5Button5;
	  }

	  /**
	   * Unlike the photo screens, this screen calls setContentView directly instead of
	   * navSetContentView.
	   */
	  @Override
	  public void onCreate(Bundle paramBundle)
	  {
	    super.onCreate(paramBundle);
	    setContentView(R.layout.reply_acivity);
	    // The order matters: linkUi fills the view fields, bindList uses those fields, and
	    // ensureUI reads the Intent last.
	    linkUi();
	    bindList();
	    ensureUI();
	  }
}
