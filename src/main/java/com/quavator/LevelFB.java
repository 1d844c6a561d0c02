/*
 * Plain mutable record for one level entry: an id plus five display strings that the adapter
 * copies into a row's five text views in order. Accessors read and write the fields directly with
 * no checks, so any value may be null.
 */
package com.quavator;

/**
 * Represents one level entry shown in the level list.
 * 
 */
public class LevelFB {
	/**
	 * The adapter never reads id when building rows.
	 */
	String id;
	String values1, values2, values3, values4, values5;
	
	public LevelFB(String id, String v1, String v2, String v3, String v4, String v5){
		this.id = id;
		this.values1 = v1;
		this.values2 = v2;
		this.values3 = v3;
		this.values4 = v4;
		this.values5 = v5;
	}
	
	public String getId(){ return this.id;}
	
	public String getValues1(){ return this.values1;}
	public String getValues2(){ return this.values2;}
	public String getValues3(){ return this.values3;}
	public String getValues4(){ return this.values4;}
	public String getValues5(){ return this.values5;}
	
	public void setId(String id){ this.id = id;}
	
	public void setValues1(String v1){ this.values1 = v1; }
	public void setValues2(String v2){ this.values2 = v2; }
	public void setValues3(String v3){ this.values3 = v3; }
	public void setValues4(String v4){ this.values4 = v4; }
	public void setValues5(String v5){ this.values5 = v5; }
	
}
