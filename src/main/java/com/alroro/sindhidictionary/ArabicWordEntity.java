/*
 * Holds one Arabic entry and its Sindhi text, parsed from a tab-separated line.
 */
package com.alroro.sindhidictionary;

public class ArabicWordEntity{
	private String sindhi;
	private String arabic;
	
	public ArabicWordEntity() {
	}
	public ArabicWordEntity(String word) {
        // If the line has no tab, arabic is set and tmp[1] then throws; the catch leaves sindhi
        // null.
        try{
		String []tmp =word.split("\t");
		setArabic(tmp[0]);		
		setSindhi(tmp[1]);
    }
	catch(Exception e){	}
	}

	public String getSindhi() {
		return sindhi;
	}
	public void setSindhi(String Word) {
		this.sindhi = Word;
	}
	public String getArabic() {
		return arabic;
	}
	public void setArabic(String Word) {
		this.arabic = Word;
	}
}
