/*
 * Holds one dictionary entry, made of two Sindhi strings and a meaning, parsed from a
 * tab-separated line.
 */
package com.alroro.sindhidictionary;

public class SindhiWordEntity {
    private String sindhi;
    private String sindhi2;
    private String meaning;

    public SindhiWordEntity() {

    }

    public String getSindhi() {
        return sindhi;
    }

    public void setSindhi(String Word) {
        this.sindhi = Word;
    }

    public String getSindhi2() {
        return sindhi2;
    }

    public void setSindhi2(String Word) {
        this.sindhi2 = Word;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public SindhiWordEntity(String word) {
        try {
            // Fields are filled in the order sindhi, sindhi2, meaning, and any exception is
            // swallowed. So "a\tb" leaves meaning null, and a null line leaves all three null.
            String[] tmp = word.split("\t");
            setSindhi(tmp[0]);
            setSindhi2(tmp[1]);
            setMeaning(tmp[2]);
        } catch (

        Exception ex) {
        }

    }
}
