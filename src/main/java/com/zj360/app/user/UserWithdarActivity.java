/*
 * Shows the "money" intent extra as the title and a list of bank cards of which one is kept
 * selected. Each onResume shows the loading layout and requests the cards through bankCallBack.
 * setBanks turns a list of Card objects into inflated rows in bankListLayout. set records the
 * chosen row's button in selectedButton and its Card in selectedCard. Fields such as amountInput,
 * bankInput, cardNo and selectedCard are public, so the listener and callback classes built with
 * this activity can reach them.
 */
package com.zj360.app.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Card;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.WithdarCallBack;
import unnamed.WithdrawSubmitListener;
import unnamed.CardSelectListener;
import unnamed.CardPickListener;
import unnamed.BanksCallBack;
import unnamed.CloseWithdrawListener;
import unnamed.EmptyClickListener8;
import unnamed.HideCardPanelListener;
import unnamed.NoOpListener;
import unnamed.HidePasswordPanelListener;
import unnamed.ConfirmWithdrawListener;
import unnamed.PasswordNextListener;

public  class UserWithdarActivity extends FLActivity{
 	
 	private TextView titleText;
 	Button bankButton1,bankButton2,bankButton3,bankButton4;
 	private Button allButton,selectedButton=null;
 	public LinearLayout bankCardLayout,addCardLayout;
 	private LinearLayout bankListLayout;
 	public EditText amountInput,bankInput;
 	
 	private LayoutInflater  inflater;
 	/**
 	 * hint starts as an empty string, while money stays null until ensureUi reads the intent
 	 * extra.
 	 */
 	public String money,hint="";
 	public String cardNo;
 	public Card selectedCard;
 	
 	
  
 
     
   
  
  public CallBack withdarCallBack=new WithdarCallBack(this);
  CallBack bankCallBack = new BanksCallBack(this);
   
  
	  @Override
		public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.zj_user_withdar);
		  // Obtained before linkUiVar and kept in a field so that setBanks can inflate one row per
		  // card.
		  inflater = (LayoutInflater)getBaseContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  linkUiVar();
		  bindListener();
		  ensureUi();
		}

		@Override
		public void linkUiVar() {			
			
			((ImageView)findViewById(R.id.close)).setOnClickListener(new CloseWithdrawListener(this));
			titleText = (TextView)findViewById(R.id.titletx);
			allButton = (Button)findViewById(R.id.right); 
			bankListLayout = (LinearLayout)findViewById(R.id.bankList);
			amountInput = 	(EditText)findViewById(R.id.money);	 		
			bankCardLayout=(LinearLayout) findViewById(R.id.bankCardLayout);
			bankInput=(EditText) findViewById(R.id.mima);
			bankButton1=(Button) findViewById(R.id.submit1);
			bankButton2=(Button) findViewById(R.id.submit2);
			addCardLayout=(LinearLayout) findViewById(R.id.addCard);
			bankButton3=(Button) findViewById(R.id.btn_submit1);
			bankButton4=(Button) findViewById(R.id.btn_submit2);
			
			
		}



		@Override
		public void bindListener() {
			bankCardLayout.setOnClickListener(new EmptyClickListener8(this));
	        bankButton1.setOnClickListener(new HideCardPanelListener(this));
           addCardLayout.setOnClickListener(new NoOpListener(this));
           bankButton3.setOnClickListener(new HidePasswordPanelListener(this));
           bankButton4.setOnClickListener(new ConfirmWithdrawListener(this));
           bankButton2.setOnClickListener(new PasswordNextListener(this));
           allButton.setOnClickListener(new  WithdrawSubmitListener(this));
			 
		}

		@Override
		public void ensureUi() {
			    
	        money=this.getIntent().getStringExtra("money");
	        
	       	titleText.setText(money);
			
			 
			 
		}
		
        @Override
	    protected void onResume() {
		   super.onResume();
		   ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
        // Runs on every resume, so the card list is requested again each time the screen comes
        // back to the foreground.
        new Api(bankCallBack,mApp).bankCard() ;
	     }
        
        @SuppressWarnings("deprecation")
        public void setBanks(ArrayList<Card> banks_list) {
    		// Clears old rows first, so a second call replaces the list instead of appending to
    		// it. An empty list leaves the panel empty and does not call set.
    		bankListLayout.removeAllViews();
    		for (int i = 0; i < banks_list.size(); i++) {
    			 View view = inflater.inflate(R.layout.yf_popup_bank_item, null);
    			TextView name = (TextView) view
    					.findViewById(R.id.b_name);
    					final TextView num = (TextView) view
    					.findViewById(R.id.b_num); 
    			final Button button = (Button) view.findViewById(R.id.default_1); 
    			final LinearLayout item = (LinearLayout) view
    				.findViewById(R.id.bank_money_item_bg1);
    			// Each card number needs at least four characters. For "6222001234", substring(6,
    			// 10) gives "1234", and the row reads "尾号 1234 银行卡". A shorter number makes
    			// substring throw StringIndexOutOfBoundsException.
    			String cardNO = banks_list.get(i).no;
    			name.setText(banks_list.get(i).bank_name);
    			num
    					.setText("尾号 "
    							+ cardNO
    							.substring(cardNO.length() - 4, cardNO
    								.length()) + " 银行卡");
    			 
    			bankListLayout.addView(view);
    			// The row and its button each get their own listener object, and each is given the
    			// row's button, the whole list and index i.
    			item.setOnClickListener(new CardSelectListener(this,button,banks_list,i));
    			
    			button.setOnClickListener(new CardPickListener(this,button,banks_list,i));
    		
    			 
    			// Only the first row is preselected, so after every rebuild the first card becomes
    			// selectedCard.
    			if (i == 0) { 
 					set(button, banks_list.get(i)); 
    			} 
    		}
    		 
           
    	}
        
  
        
       
       /**
        * Keeps at most one button in the selected state. Any previous button is unmarked, then btn
        * is marked and card is stored. For example, calling set for row 2 after row 0 clears row
        * 0's selected state and leaves row 2's card in selectedCard.
        */
       public void set(Button btn, Card card){
		 
		if(selectedButton!=null){ 	
			selectedCard=null;
			selectedButton.setSelected(false);
		}
		selectedButton = btn;  
		selectedButton.setSelected(true);
		selectedCard=card;
		 
		 
	}
        
       
 
       
       
   
}
