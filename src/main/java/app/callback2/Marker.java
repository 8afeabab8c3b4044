package app.callback2;

//这是一个空接口，用作标记接口，没有定义任何方法
public interface Marker {}
