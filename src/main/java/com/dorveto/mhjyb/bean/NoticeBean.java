/*
 * Holder of a notice answer nested three deep: data holds isShow and a MessageDTO, which in turn
 * holds the message's id, title and content.
 */
package com.dorveto.mhjyb.bean;

/**
 * Whether the notice pops up (isShow 1) and the message it shows.
 */
public class NoticeBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Starts at 0 until set, and only 1 means the notice pops up, so an unset value means no
         * popup.
         */
        private int isShow;
        /**
         * Null until set, so a caller reading the title or content must check it first.
         */
        private MessageDTO message;

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public MessageDTO getMessage() {
            return message;
        }

        public void setMessage(MessageDTO message) {
            this.message = message;
        }

        public static class MessageDTO {
            private int id;
            private String title;
            private String content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
