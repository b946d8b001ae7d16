/*
 * Keeps twenty-one string lists in one process-wide object so that different parts of the app can
 * store and read them through getInstance. Each slot, numbered 0 to 20, has its own setter and
 * getter with no other logic, and no slot is linked to another. Callers must agree on which number
 * holds which list, because the code gives the numbers no meaning.
 */
package com.raltaria.emoji.sticker.manager_sticker;

import java.util.ArrayList;

public class SaveArrayListStickerSticker {
    /**
     * Created lazily by getInstance. Because it is public and static, it can also be read or
     * replaced directly, and it lasts as long as the class stays loaded.
     */
    public static SaveArrayListStickerSticker instance;
    /**
     * Every slot starts as an empty list, so a getter returns a non-null list unless a setter has
     * stored null.
     */
    private ArrayList<String> arrayList0;
    private ArrayList<String> arrayList1;
    private ArrayList<String> arrayList2;
    private ArrayList<String> arrayList3;
    private ArrayList<String> arrayList4;
    private ArrayList<String> arrayList5;
    private ArrayList<String> arrayList6;
    private ArrayList<String> arrayList7;
    private ArrayList<String> arrayList8;
    private ArrayList<String> arrayList9;
    private ArrayList<String> arrayList10;
    private ArrayList<String> arrayList11;
    private ArrayList<String> arrayList12;
    private ArrayList<String> arrayList13;
    private ArrayList<String> arrayList14;
    private ArrayList<String> arrayList15;
    private ArrayList<String> arrayList16;
    private ArrayList<String> arrayList17;
    private ArrayList<String> arrayList18;
    private ArrayList<String> arrayList19;
    private ArrayList<String> arrayList20;


    /**
     * Creating an instance directly gives a separate set of empty slots that getInstance does not
     * return.
     */
    public SaveArrayListStickerSticker() {
        arrayList0= new ArrayList<>();
        arrayList1= new ArrayList<>();
        arrayList2= new ArrayList<>();
        arrayList3= new ArrayList<>();
        arrayList4= new ArrayList<>();
        arrayList5= new ArrayList<>();
        arrayList6= new ArrayList<>();
        arrayList7= new ArrayList<>();
        arrayList8= new ArrayList<>();
        arrayList9= new ArrayList<>();
        arrayList10= new ArrayList<>();
        arrayList11= new ArrayList<>();
        arrayList12= new ArrayList<>();
        arrayList13= new ArrayList<>();
        arrayList14= new ArrayList<>();
        arrayList15= new ArrayList<>();
        arrayList16= new ArrayList<>();
        arrayList17= new ArrayList<>();
        arrayList18= new ArrayList<>();
        arrayList19= new ArrayList<>();
        arrayList20= new ArrayList<>();
    }



    /**
     * The first call creates the instance, and each later call returns that same instance, so a
     * list set in one place is visible wherever getInstance is used.
     */
    public static SaveArrayListStickerSticker getInstance(){
        if(instance==null){
            instance= new SaveArrayListStickerSticker();
        }
        return instance;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getArrayList0. Every setter below works the same way.
     */
    public void setArrayList0(ArrayList<String> arrayList0) {
        this.arrayList0 = arrayList0;
    }

    public void setArrayList1(ArrayList<String> arrayList1) {
        this.arrayList1 = arrayList1;
    }

    public void setArrayList2(ArrayList<String> arrayList2) {
        this.arrayList2 = arrayList2;
    }

    public void setArrayList3(ArrayList<String> arrayList3) {
        this.arrayList3 = arrayList3;
    }

    public void setArrayList4(ArrayList<String> arrayList4) {
        this.arrayList4 = arrayList4;
    }

    public void setArrayList5(ArrayList<String> arrayList5) {
        this.arrayList5 = arrayList5;
    }

    public void setArrayList6(ArrayList<String> arrayList6) {
        this.arrayList6 = arrayList6;
    }

    public void setArrayList7(ArrayList<String> arrayList7) {
        this.arrayList7 = arrayList7;
    }

    public void setArrayList8(ArrayList<String> arrayList8) {
        this.arrayList8 = arrayList8;
    }

    public void setArrayList9(ArrayList<String> arrayList9) {
        this.arrayList9 = arrayList9;
    }

    public void setArrayList10(ArrayList<String> arrayList10) {
        this.arrayList10 = arrayList10;
    }

    public void setArrayList11(ArrayList<String> arrayList11) {
        this.arrayList11 = arrayList11;
    }

    public void setArrayList12(ArrayList<String> arrayList12) {
        this.arrayList12 = arrayList12;
    }

    public void setArrayList13(ArrayList<String> arrayList13) {
        this.arrayList13 = arrayList13;
    }

    public void setArrayList14(ArrayList<String> arrayList14) {
        this.arrayList14 = arrayList14;
    }

    public void setArrayList15(ArrayList<String> arrayList15) {
        this.arrayList15 = arrayList15;
    }

    public void setArrayList16(ArrayList<String> arrayList16) {
        this.arrayList16 = arrayList16;
    }

    public void setArrayList17(ArrayList<String> arrayList17) {
        this.arrayList17 = arrayList17;
    }

    public void setArrayList18(ArrayList<String> arrayList18) {
        this.arrayList18 = arrayList18;
    }

    public void setArrayList19(ArrayList<String> arrayList19) {
        this.arrayList19 = arrayList19;
    }

    /**
     * Replacing a slot drops this object's reference to the previous list. Anyone still holding
     * that list keeps the old object, and this slot no longer reflects it.
     */
    public void setArrayList20(ArrayList<String> arrayList20) {
        this.arrayList20 = arrayList20;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes the
     * shared slot for every reader. Every getter here behaves the same way.
     */
    public ArrayList<String> getArrayList0() {
        return arrayList0;
    }

    public ArrayList<String> getArrayList1() {
        return arrayList1;
    }

    public ArrayList<String> getArrayList2() {
        return arrayList2;
    }

    public ArrayList<String> getArrayList3() {
        return arrayList3;
    }

    public ArrayList<String> getArrayList4() {
        return arrayList4;
    }

    public ArrayList<String> getArrayList5() {
        return arrayList5;
    }

    public ArrayList<String> getArrayList6() {
        return arrayList6;
    }

    public ArrayList<String> getArrayList7() {
        return arrayList7;
    }

    public ArrayList<String> getArrayList8() {
        return arrayList8;
    }

    public ArrayList<String> getArrayList9() {
        return arrayList9;
    }

    public ArrayList<String> getArrayList10() {
        return arrayList10;
    }

    public ArrayList<String> getArrayList11() {
        return arrayList11;
    }

    public ArrayList<String> getArrayList12() {
        return arrayList12;
    }

    public ArrayList<String> getArrayList13() {
        return arrayList13;
    }

    public ArrayList<String> getArrayList14() {
        return arrayList14;
    }

    public ArrayList<String> getArrayList15() {
        return arrayList15;
    }

    public ArrayList<String> getArrayList16() {
        return arrayList16;
    }

    public ArrayList<String> getArrayList17() {
        return arrayList17;
    }

    public ArrayList<String> getArrayList18() {
        return arrayList18;
    }

    public ArrayList<String> getArrayList19() {
        return arrayList19;
    }

    /**
     * Until setArrayList20 runs, this returns the empty list created in the constructor.
     */
    public ArrayList<String> getArrayList20() {
        return arrayList20;
    }
}
