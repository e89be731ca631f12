/*
 * Holds an English word, its Sindhi text and a numeric type byte, parsed from a tab-separated
 * line.
 */
package com.alroro.sindhidictionary;

public class WordEntity {
    private String english;
    private String sindhi;
    private byte type;

    public WordEntity() {

    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String Word) {
        this.english = Word;
    }

    public String getSindhi() {
        return sindhi;
    }

    public void setSindhi(String Word) {
        this.sindhi = Word;
    }

    public byte getType() {
        return type;
    }

    public void setType(String type) {
        try
        {
            // Only the low 8 bits survive the cast, so "300" gives 44; non-integer text or null
            // gives 0.
            this.type = (byte)Integer.parseInt(type);
        }catch(Exception e){
            this.type=0;
        }

    }

    public WordEntity(String word) {
        try {
            // Columns are read in the order english, type, sindhi; an exception is swallowed and
            // leaves the later fields unset.
            String[] tmp = word.split("\t");
            setEnglish(tmp[0]);
            setType(tmp[1]);
            setSindhi(tmp[2]);
        } catch (

        Exception ex) {
        }

    }
}
