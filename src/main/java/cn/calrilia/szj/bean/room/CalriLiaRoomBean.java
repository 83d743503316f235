package cn.calrilia.szj.bean.room;

public class CalriLiaRoomBean {
}
