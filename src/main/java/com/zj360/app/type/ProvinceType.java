/*
 * Province record whose toString returns name, throwing NullPointerException while name is null.
 */
package com.zj360.app.type;

public class ProvinceType
{    
	public int id;  
    public String name;  
    
    public String ProvinceID;

    public String ProvinceName;
      
  
    @Override  
    public String toString() {  
        return name.toString();  
    }  
}
