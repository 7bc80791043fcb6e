// Stand-in for the image picker module's OperateListenerAdapter (com.example.mylibrary): the
// listener of a PickRecyclerView; onClickAdd is called when its "add" cell is tapped.
package com.example.mylibrary.interf;

public class OperateListenerAdapter {
    public void onClickAdd() {
    }
}
