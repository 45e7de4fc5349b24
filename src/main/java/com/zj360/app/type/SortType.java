/*
 * Pairs a name with an int id, built only through its two-argument constructor.
 */
package com.zj360.app.type;

public class SortType
{
	public String name;
	  
    public int id;
      
    public SortType(int id,String name){  
        super();  
        this.id = id;  
        this.name = name;  
    }  
}
