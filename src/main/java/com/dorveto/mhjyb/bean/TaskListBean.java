/*
 * Holder of the task centre answer: data wraps a DataDTO whose usualTasklist carries one
 * UsualTasklistDTO per task. Each task keeps its id, name, explanation and logo image, three flags
 * that are 0 or 1, its progress count against a total, and the wait before it can be repeated.
 * Every value moves only through plain getters and setters, with no checks.
 */
package com.dorveto.mhjyb.bean;

import java.util.List;

/**
 * The task centre's list of usual tasks.
 */
public class TaskListBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Null until set; the setter keeps the given list itself, not a copy.
         */
        private List<UsualTasklistDTO> usualTasklist;

        public List<UsualTasklistDTO> getUsualTasklist() {
            return usualTasklist;
        }

        public void setUsualTasklist(List<UsualTasklistDTO> usualTasklist) {
            this.usualTasklist = usualTasklist;
        }

        /**
         * One task: isShow, isClick and isComplete are 0 or 1, num of allNum are done, and expire is
         * the seconds until it can be done again.
         */
        public static class UsualTasklistDTO {
            private int id;
            private String taskName;
            private String taskExplain;
            private String imageLogo;
            /**
             * isShow, isClick and isComplete all start at 0 until set, so an unset task counts as
             * hidden, not clicked and not complete.
             */
            private int isShow;
            private int isClick;
            private int isComplete;
            /**
             * With num 2 and allNum 5, two of five are done; when num equals allNum, all are done.
             */
            private int num;
            private int allNum;
            /**
             * A long count of seconds that starts at 0, meaning no wait is left.
             */
            private long expire;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskExplain() {
                return taskExplain;
            }

            public void setTaskExplain(String taskExplain) {
                this.taskExplain = taskExplain;
            }

            public String getImageLogo() {
                return imageLogo;
            }

            public void setImageLogo(String imageLogo) {
                this.imageLogo = imageLogo;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public int getIsClick() {
                return isClick;
            }

            public void setIsClick(int isClick) {
                this.isClick = isClick;
            }

            public int getIsComplete() {
                return isComplete;
            }

            public void setIsComplete(int isComplete) {
                this.isComplete = isComplete;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getAllNum() {
                return allNum;
            }

            public void setAllNum(int allNum) {
                this.allNum = allNum;
            }

            public long getExpire() {
                return expire;
            }

            public void setExpire(long expire) {
                this.expire = expire;
            }
        }
    }
}
