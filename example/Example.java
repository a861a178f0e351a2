/*
 * Builds four people, registers each with a MySet, then links and unlinks pairs, printing the
 * block count and every person's leader id after each phase. Each acquaintance change is made on
 * both people before the matching MySet call, so the set is only called after the link has been
 * updated.
 */
import java.util.HashMap;

public class Example {

    public static void main(String[] args){
        HashMap<Integer,MyPerson> persons = new HashMap<Integer,MyPerson>();
        MySet set = new MySet();
        for(int id=1;id<=4;id++){
            persons.put(id,new MyPerson(id));
            set.addToSets(id,persons.get(id));
        }
        link(persons.get(1),persons.get(2),true);
        set.addRealHandle(persons.get(1),persons.get(2));
        link(persons.get(2),persons.get(3),true);
        set.addRealHandle(persons.get(2),persons.get(3));
        print("1-2 and 2-3 linked:",set,persons);
        link(persons.get(1),persons.get(2),false);
        set.subRealHandle(persons.get(1),persons.get(2));
        print("1-2 unlinked:",set,persons);
    }
    /**
     * Edits both acquaintance maps so a link is always symmetric; removing a pair that is not
     * linked leaves both maps unchanged.
     */
    private static void link(MyPerson a, MyPerson b, boolean linked){
        if(linked){
            a.getAcquaintance().put(b.getId(),b);
            b.getAcquaintance().put(a.getId(),a);
        }else{
            a.getAcquaintance().remove(b.getId());
            b.getAcquaintance().remove(a.getId());
        }
    }
    private static void print(String title, MySet set, HashMap<Integer,MyPerson> persons){
        System.out.println(title+" "+set.getSize()+" blocks");
        for(MyPerson p:persons.values()){
            System.out.println("  person "+p.getId()+" leader "+p.getLeaderId());
        }
    }
}
