/*
 * Answers whether two people are joined by a chain of acquaintances, using a breadth-first search
 * over the person map given through setPersons. isCircle2 returns the same result as isCircle1.
 */
import java.util.ArrayList;
import java.util.HashMap;

public class MyNetwork {

    private HashMap<Integer,MyPerson> persons;
    public MyNetwork(){
        persons = new HashMap<Integer,MyPerson>();
    }
    public void setPersons(HashMap<Integer,MyPerson> persons){
        this.persons = persons;
    }
    public boolean isCircle1(int id1, int id2){
        // An id missing from the map gives false, even when id1 equals id2.
        if(!persons.containsKey(id1) || !persons.containsKey(id2)){
            return false;
        }
        HashMap<Integer,MyPerson> visited = new HashMap<Integer,MyPerson>();
        ArrayList<MyPerson> queue = new ArrayList<MyPerson>();
        visited.put(id1,persons.get(id1));
        queue.add(persons.get(id1));
        // The list works as a queue: index i moves forward while new people are appended, so each
        // person is expanded once.
        for(int i=0;i<queue.size();i++){
            if(queue.get(i).getId()==id2){
                return true;
            }
            for(int id: queue.get(i).getAcquaintance().keySet()){
                // Acquaintances outside this network's map are skipped, so a chain through them
                // does not count. The visited map stops revisits around cycles.
                if(persons.containsKey(id) && !visited.containsKey(id)){
                    visited.put(id,persons.get(id));
                    queue.add(persons.get(id));
                }
            }
        }
        return false;
    }
    public boolean isCircle2(int id1, int id2){
        return isCircle1(id1, id2);
    }
}
