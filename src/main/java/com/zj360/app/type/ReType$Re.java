package com.zj360.app.type;

public class ReType$Re {
	public String valueTotal;

	public String nick;

	public String avatar;

	public String account;
	final ReType reType;
	/**
	 * There is no no-argument constructor. The owning ReType must be passed in.
	 */
	public ReType$Re(ReType reType){
		this.reType=reType;
	}
}
