/*
 * Lets the user choose a table for an order. onCreate loads the layout and inflater, binds the
 * back and confirm handlers, then ensureUi reads the uuid, ordertime and "juti" extras, shows the
 * loading layer and requests the table categories. setCertification draws one button per category
 * and highlights the one at index selectedCategory. setCertification2 draws table rows, filtering
 * by table type unless the given value is -1, and marks the row whose id equals tableId. The
 * public selection fields and static accessors are shared with the listener and callback classes,
 * which receive this activity.
 */
package com.zj360.app.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.TableSort;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.TableSelectCallBack;
import unnamed.TableSelectFailureCallBack;
import unnamed.FoodTableListCallBack;
import unnamed.FoodTableSortCallBack;
import unnamed.FoodSelectCloseListener;
import unnamed.FoodSelectConfirmListener;
import unnamed.FoodSelectTableItemListener;
import unnamed.FoodSelectTableSelectListener;

/**
 * FoodSelectTableActivity是选择餐桌页面
 */
public class FoodSelectTableActivity extends FLActivity{
	/**
	 * Index of the highlighted category button; the default 0 highlights the first button.
	 */
	public int selectedCategory=0;
	/**
	 * In these fields -1 means no choice made yet.
	 */
	public int selectedSeatingNum=-1;
	public int selectedTableType=-1;
	public int selectedPriceLevel = -1;
	public String selectedId;
	public String categoryId="";
	/**
	 * Must stay non-null, because setCertification2 calls tableId.equals on every row; the empty
	 * default matches no table id.
	 */
	public String tableId="";
	private Button submitButton;
	private LinearLayout categoryLayout;		
	private LinearLayout tableListLayout;
	public ArrayList<TableSort> tableSorts;
	public ArrayList<TableSort> seatSorts;
	private String orderTime;
	private String location;
	private TextView titleView;
	private String orderUuid;
	private String selectedTime;
	/**
	 * The tick image currently shown as selected; null until set is first called.
	 */
	private ImageView selectedTableView=null;
	
	private LayoutInflater inflater;
	CallBack tableCallBack= new TableSelectCallBack(this);
	CallBack tableCategoryCallBack= new TableSelectFailureCallBack(this);
	//获取桌称列表
	CallBack tableSortCallBack=new FoodTableListCallBack(this);
	
	public CallBack tableOrderCallBack=new FoodTableSortCallBack(this);

	
	/**
	 * Static accessors that give classes outside this one access to the private fields, given the
	 * activity instance.
	 */
	public static TextView getTitleView(FoodSelectTableActivity foodSelectTableActivity) {
		return foodSelectTableActivity.titleView;
	}
	
	public static String getLocation(FoodSelectTableActivity foodSelectTableActivity) {
		return foodSelectTableActivity.location;
	}
	
	public static String getOrderTime(FoodSelectTableActivity foodSelectTableActivity) {
		return foodSelectTableActivity.orderTime;
	}

	public static String getOrderUuid(FoodSelectTableActivity foodSelectTableActivity) {
		return foodSelectTableActivity.orderUuid;
	}

	/**
	 * The only way shown here to change selectedTime.
	 */
	public static void setSelectedTime(FoodSelectTableActivity foodSelectTableActivity,String time) {
		foodSelectTableActivity.selectedTime = time;
	}

	public static String getSelectedTime(FoodSelectTableActivity foodSelectTableActivity) {
		return foodSelectTableActivity.selectedTime;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置view
		setContentView(R.layout.food_select_table);
		inflater=(LayoutInflater) getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
	
		((ImageView) findViewById(R.id.system_back)).setOnClickListener(new FoodSelectCloseListener(this));
		categoryLayout = (LinearLayout) findViewById(R.id.menu_list_ll);
		tableListLayout = (LinearLayout) findViewById(R.id.list_ll);
		titleView = (TextView) findViewById(R.id.title);
		submitButton = (Button) findViewById(R.id.btn_submit_order);	
		
	}

	@Override
	public void bindListener() {
		submitButton.setOnClickListener(new FoodSelectConfirmListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		orderUuid = intent.getStringExtra("uuid");
		orderTime=intent.getStringExtra("ordertime");
		location=intent.getStringExtra("juti");
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// The category result goes to tableSortCallBack.
		new Api(tableSortCallBack).getTableCate();
	}
	
	public void setCertification(ArrayList<TableSort> tableSorts) {
		// Clearing first keeps repeated calls from stacking duplicate buttons.
		categoryLayout.removeAllViews();
		for(int i=0;i<tableSorts.size();i++){
			View view=inflater.inflate(R.layout.table_select_category_item, null);
			Button qual = (Button) view.findViewById(R.id.menu_item_name);
			qual.setText(tableSorts.get(i).name);
			qual.setOnClickListener(new FoodSelectTableItemListener(this,i,tableSorts));
			// Each button's selected state is set on every call, so moving selectedCategory and
			// redrawing moves the highlight.
			if(selectedCategory==i){
				qual.setSelected(true);
			}else{
				qual.setSelected(false);
			}
			categoryLayout.addView(view);
		}
	}
	
	/*设置列表
	 *ArrayList<TableSort> 桌型列表
	 ****/
	public void setCertification2(ArrayList<TableSort> tableSort,int selectedSeatingNum) {
		// The selectedSeatingNum parameter hides the field of the same name, so the filter uses
		// the value passed in.
		tableListLayout.removeAllViews();
		LinearLayout tableSelect ;
		TextView name;
		TextView comsume;
		TextView seatingNum;
		ImageView selected;
		TextView label;
		for(int i=0;i<tableSort.size();i++){
			View view=inflater.inflate(R.layout.food_select_table_item, null);
			name = (TextView) view.findViewById(R.id.table_name);
			comsume = (TextView) view.findViewById(R.id.table_comsume);
			seatingNum=(TextView) view.findViewById(R.id.table_seating_num);
			selected=(ImageView) view.findViewById(R.id.table_selected);
			label = (TextView) view.findViewById(R.id.table_label);
			// The click listener below is attached to every row, including rows the filter leaves
			// out of the layout.
			tableSelect= (LinearLayout) view.findViewById(R.id.table_select_layout);
			//判断餐桌分类，是否显示。
			if(selectedSeatingNum!=-1){
				// A row is shown only when its tableType equals the value passed in. For example,
				// 3 keeps only tables of type 3, and -1 skips the filter.
				if(tableSort.get(i).tableType==selectedSeatingNum){
					name.setText(tableSort.get(i).name);
					seatingNum.setText("可容纳人数："+tableSort.get(i).seatingNum);
					comsume.setText("最低消费："+Validate.setmoneyString(tableSort.get(i).min_consume));
					label.setText("标签：");
					// A table chosen before a redraw is marked again through set, so the selection
					// survives a filter change.
					if(tableId.equals(tableSort.get(i).id)){
						set(selected);
					}
					tableListLayout.addView(view);
				}
			}else{
				//餐桌全部显示
				name.setText(tableSort.get(i).name);
				comsume.setText("最低消费："+Validate.setmoneyString(tableSort.get(i).min_consume));
				seatingNum.setText("可容纳人数："+tableSort.get(i).seatingNum);
				label.setText("标签：");
				if(tableId.equals(tableSort.get(i).id)){
					set(selected);
				}
				tableListLayout.addView(view);
			}
			//增加点击事件
			tableSelect.setOnClickListener(new FoodSelectTableSelectListener(this,tableSort, i, selected));
		}
	}
	/**
	 * 设置选中
	 */
	public void set(ImageView view){
		// Resetting the previous image before marking the new one keeps only one table shown as
		// selected.
		if(selectedTableView!=null){
			selectedTableView.setBackgroundResource(R.drawable.table_unselected);
		}
		selectedTableView=view;
		selectedTableView.setBackgroundResource(R.drawable.table_selected);
	}
	
	@Override
	protected void onResume() {
		// Only delegates to the superclass.
		super.onResume();
	}


}
