/*
 * Plain holder for a place entry with up to three levels, each an id and a name, plus a code and
 * an integer type. Each constructor fills only the fields it is given and leaves the rest at 0 or
 * null.
 */
package com.zj360.app.type;

public class HotCity {
	public int fir_id;
	public String fir_name;
	public int sec_id;
	public String sec_name;
	public int thr_id;
	public String thr_name;
	public String code;
	public int type;

	/**
	 * Fills only the first level. The sec and thr ids stay 0, and their names and code stay null.
	 */
	public HotCity(int fir_id, String fir_name, int type) {
		super();
		this.fir_id = fir_id;
		this.fir_name = fir_name;
		this.type = type;
	}

    /**
     * Uses a code instead of an id, so fir_id stays 0.
     */
    public HotCity(String fir_name, String code, int type) {
        super();
        this.fir_name = fir_name;
        this.code = code;
        this.type = type;
    }
	public HotCity(int fir_id, int sec_id, String fir_name, String sec_name,
			int type) {
		super();
		this.fir_id = fir_id;
		this.sec_id = sec_id;
		this.fir_name = fir_name;
		this.sec_name = sec_name;
		this.type = type;
	}

	public HotCity(int fir_id, int sec_id, int thr_id, String fir_name,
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
