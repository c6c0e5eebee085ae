package com.dorveto.mhjyb.utils;

import java.util.Random;

public class KeywordUtils {
    /*
        一共3个简单的关键词函数
        1.字符串中大写字母转小写
        2.生成随机的10个小写字母并拼接成关键词
        3.根据关键词中的字母生成指定的字组
     */

    //所有的大写字母转成小写
    public static String toLowerCase(String str){
        char[] char_arr=str.toCharArray();
        for (int i=0;i<char_arr.length;i++){
            if (char_arr[i]>='A'&&char_arr[i]<='Z'){
                // Adding 32 maps 'A'..'Z' onto 'a'..'z'. Every other char is left as is, including
                // non-ASCII capitals.
                char_arr[i]+=32;
            }
        }
        // This concatenation in a loop is quadratic in the length. An empty input returns an empty
        // string.
        String lowerCase="";
        for (int j = 0; j < char_arr.length; j++) {
            lowerCase+=char_arr[j];
        }
        return lowerCase;
    }

    //生成随机的10位小写字母，前后拼接随机选取的字母作关键词
    public static String getStr(){
        String random="";
        for (int i = 0; i < 10; i++) {
            char ch = (char)(Math.random()*26+'a');
            random += ch;
        }
        String[] staticStr=new String[]{"b","c","d","e"
                ,"x","y","z","l","m","n"};
        Random rnd = new Random();
        // The result has the form "L-" + 10 random lowercase letters + four "+L" parts, where each
        // L comes from staticStr. That makes 20 characters, for example "b-abcdefghij+x+y+z+l".
        String randomStr=staticStr[rnd.nextInt(10)]+"-"+random;
        for (int i = 0; i < 4; i++) {
            randomStr=randomStr+"+"+staticStr[rnd.nextInt(10)];
        }
        return randomStr;
    }
    //参考关键词中的字母生成指定的字组
    public static String getStringNumber(String s){
        StringBuilder wordGroup= new StringBuilder();
        int x;
        String letters;
        // This keeps char 0 and everything from index 12 on. For a getStr() value, that is the
        // first letter followed by "+x+y+z+l". A string shorter than 12 chars throws.
        letters=s.substring(0,1)+s.substring(12);
        for (x=0;x<5;x++) {
            // Only the first five chars of letters are read. Any char not in the table, such as '-' or
            // '+', is appended unchanged.
            s=letters.substring(x+0,x+1);
            if (s.equals("n"))
                s = "0f1**r";
            else if (s.equals("m"))
                s = "&11-$*##-*%";
            else if (s.equals("l"))
                s = "%2&%656$##-#";
            else if (s.equals("z"))
                s = "3$#--%";
            else if (s.equals("y"))
                s = "90*-";
            else if (s.equals("x"))
                s = "%8*%";
            else if (s.equals("e"))
                s = "6****";
            else if (s.equals("d"))
                s = "73-%";
            else if (s.equals("c"))
                s = "11**";
            else if (s.equals("b"))
                s = "--%23";
            wordGroup.append(s);
        }
        return wordGroup.toString();
    }
}
