#!/bin/bash
# Unpacks the AARs onto the class path, compiles the resources with Debian's aapt and writes
# Robolectric's test_config.properties. Args: <jetifier class path> <framework-res.apk> <build dir>
set -euo pipefail
JETIFIER_CP=$1; FRAMEWORK=$2
T=$3; AAR=$T/aar; CLASSES=$T/classes; GEN=$T/generated-sources/r
mkdir -p $AAR $CLASSES $GEN $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do
  name=$(basename "$f" .aar); dir=$AAR/$name
  [ -f "$dir/.done" ] && continue
  src=$f
  case "$name" in io.github.scwang90.*|com.afollestad.material-dialogs.*|me.zhanghai.android.materialprogressbar.*)
    java -cp "$JETIFIER_CP" build/Jetify.java "$f" "$T/aars/$name.jetified"; src=$T/aars/$name.jetified;;
  esac
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$src" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $CLASSES -x 'META-INF/*'; done
  if [ -d "$dir/res" ]; then   # forms aapt1 can't read
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  fi
  touch "$dir/.done"
done
RES_ARGS=(); PKGS=()
for dir in $AAR/*/; do
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] && PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf $GEN; mkdir -p $GEN
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${RES_ARGS[@]}" --extra-packages "$EXTRA" -J $GEN -F $T/resources.ap_
# the committed R.java is the app's R: every field aapt gives must keep its committed value
APP_R=$GEN/com/health/ziyang/R.java
python3 - "$APP_R" src/main/java/com/health/ziyang/R.java <<'PY'
import re, sys
def fields(path):
    out, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)', line)
        if m: cls = m.group(1); continue
        m = re.search(r'int(\[\])? (\w+)\s*=\s*(.*?);', line)
        if m: out[cls + '.' + m.group(2)] = re.sub(r'\s', '', m.group(3)).lower()
    return out
gen, kept = fields(sys.argv[1]), fields(sys.argv[2])
def norm(v):
    return ','.join(str(int(x, 0)) for x in v.strip('{}').split(',') if x)
bad = [k for k in kept if k in gen and norm(gen[k]) != norm(kept[k])]
if bad:
    sys.exit('R.java and res/values/public.xml disagree on: ' + ', '.join(bad))
PY
rm "$APP_R"
ROOT=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.health.ziyang
PROPS
