package bnm.cpp.practice.learn.cplusplus.code.hack;

/** One lesson row: its subject and its number label. */
public class RowItem {

    private final String subject;
    private final String number;

    public RowItem(String subject, String number) {
        this.subject = subject;
        this.number = number;
    }

    public String getSubject() {
        return subject;
    }

    public String getNumber() {
        return number;
    }
}
