/*
 * Plain holder for a place entry with up to three id and name levels, three code strings and an
 * integer type. Each constructor sets only its own arguments, so unset ints stay 0 and unset
 * strings stay null.
 */
package com.zj360.app.type;

public class HotCity3 {
	public int fir_id;
	public String fir_name;
	public int sec_id;
	public String sec_name;
	public int thr_id;
	public String thr_name;
	public String code1;
	public String code2;
	public String code3;
	public int type;

	public HotCity3(int fir_id, String fir_name, int type) {
		super();
		this.fir_id = fir_id;
		this.fir_name = fir_name;
		this.type = type;
	}


	/**
	 * Code-based form for all three levels, so every id field stays 0.
	 */
	public HotCity3(String code1, String code2,String code3, String fir_name, String sec_name, String thr_name, int type) {
		super();
		this.code1 = code1;
		this.code2 = code2;
		this.code3 = code3;
		this.fir_name = fir_name;
		this.sec_name = sec_name;
		this.thr_name=thr_name;
		this.type = type;
	}

	/**
	 * Id-based two-level form that leaves thr_id at 0 and thr_name and all three codes null.
	 */
	public HotCity3(int fir_id, int sec_id, String fir_name, String sec_name,
			int type) {
		super();
		this.fir_id = fir_id;
		this.sec_id = sec_id;
		this.fir_name = fir_name;
		this.sec_name = sec_name;
		this.type = type;
	}

	public HotCity3(int fir_id, int sec_id, int thr_id, String fir_name,
			String sec_name, String thr_name, int type) {
		super();
		this.fir_id = fir_id;
		this.sec_id = sec_id;
		this.thr_id = thr_id;
		this.fir_name = fir_name;
		this.sec_name = sec_name;
		this.thr_name = thr_name;
		this.type = type;
	}
	
}
