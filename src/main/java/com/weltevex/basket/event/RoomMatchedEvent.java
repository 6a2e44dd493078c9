package com.weltevex.basket.event;

public class RoomMatchedEvent {
}
